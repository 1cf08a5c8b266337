package com.sellelia.skyFamily.fragment_repair.detail;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.convertPixel;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one repair record, used for create, edit and view. It listens for clicks,
 * point selection, main-activity callbacks, and issue and part list items.
 */
public class RepairEditFragment extends BaseFragment
        implements RepairEditContract.View, View.OnClickListener
        , PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener
        , IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener

{

    private ConstraintLayout clBack; // 返回上一頁
    private TextView tvTitle; // repair名，repair_id,新增的話顯示"新增維修工單"
    private ImageView iv_edit, iv_download, iv_upload, iv_delete;
    private ConstraintLayout cl_message;
    private FrameLayout fl_edit_mode;
    private LinearLayout ll_view_mode;

    //=====facility===================================
    private DetailItemDateTime cl_request_date;
    private DetailItemDateTime cl_repair_date;
    private DetailItemBase cl_request_user;
    private DetailItemBase cl_request_type;
    private DetailItemBase cl_serial_number;
    private DetailItemBase cl_product_category;
    private TextView tv_contact_name;
    private DetailItemBase1 cl_companyName;
    private DetailItemBase1 cl_factory;
    private DetailItemBase1 cl_area_type;
    private DetailItemBase1 cl_contactName; // contact_id
    private DetailItemBase1 cl_vendorName; // vendor_id
    private DetailItemBase cl_warranty_type;
    private DetailItemBase cl_teamworker;
    private TextView et_address_mark, et_tel_mark, et_mobile_mark, et_email_mark;
    private ImageView iv_product_number_arrow;
    private ImageView iv_product_model_arrow;
    private EditText et_address;
    private EditText et_tel;
    private EditText et_mobile;
    private EditText et_email;
    private EditText et_order_number; // order_no
    private EditText et_job_number;
    private EditText et_product_number; // product_id
    private EditText et_lot_number;
    private EditText et_product_model; // model
    private EditText et_external_workers; // outside_job_id
    private DetailItemBase cl_fix_user;
    private DetailItemDateTime cl_start_date;
    private DetailItemDateTime cl_leave_time;
    private EditText et_content;

    //=====维修零件========================
    public RepairPartListView view_repair_part_list;
    private RepairPartListView view_repair_service_part_list;

    private TextView tv_addPart;
    private EditText et_remark; // base_remark
    private EditText et_invoice_number;
    private EditText et_working_hours;
    private DetailItemBase cl_part_total_cost; //part_total
    private EditText et_remark_repair;  //repair_report_remark
    private ImageView ivFile, iv_gallery, iv_cameraPhoto, iv_cameraVideo;
    private ImageView ivRepairFile,ivRepairFile2, iv_repair_gallery,iv_repair_gallery2, iv_repair_cameraPhoto,iv_repair_cameraPhoto2, iv_repair_cameraVideo,iv_repair_cameraVideo2;
    private ImageView iv_photo_delete, iv_repair_delete, iv_repair_delete2;

    //=====判定============================
    private EditText et_decision_description; // JudgeDescription 判定說明
    private DetailItemBase cl_Judge; //Judge 判定
    private EditText et_decision_result; // JudgeContent 判定結果
    private EditText et_prevent_description; // preventDescription 預防說明
    private DetailItemBase cl_cost_charge;

    public IssueTypeSelectorView view_issue_type_selector;

    //=====服務====================================
    private DetailItemDateTime cl_service_time;
    private DetailItemBase cl_service_type;

    private DetailItemDateTime cl_arrival_time;
    private EditText et_repair_content;
    private EditText et_service_content;
    private TextView tv_service_addPart; // 服務零件
    private EditText et_report_service_content; // report_content
    private EditText et_report_repair_content; // report_content
    private TextView tv_service_add_issue;// 新增故障類型  ----view
    public IssueTypeSelectorView view_service_issue_type_selector;
    private ImageView ivServiceFile,ivServiceFile2; // 報告:＋
    private EditText et_work_cost;  // 工作費用
    private EditText et_tech_cost; // 外派費用
    private EditText et_discount;    // 折讓金額
    private EditText et_invoice_title;
    private EditText et_cost_note;
    private DetailItemBase cl_tax;
    private DetailItemBase cl_currency;
    private DetailItemBase cl_satisfaction;
    private ImageView iv_service_gallery,iv_service_gallery2, iv_service_cameraPhoto,iv_service_cameraPhoto2, iv_service_cameraVideo,iv_service_cameraVideo2;
    private ImageView iv_service_delete, iv_service_delete2;
    private TextView tv_add_issue; // 新增故障類型  ----view

    private RepairLocal repairLocal = new RepairLocal();
    private RepairBaseController controller;

    /**
     * Compared against RepairFragment.CREATE and RepairFragment.EDIT.
     */
    public int mMode;
    private boolean editMode;
    private boolean isLocal;
    private List<SaleSkyFile> mediaList, serviceMediaList;  // base_photo, 服務報告影音檔串
    private String repair_id;
    private boolean readonly;
    private boolean displayCustomerNameOnly;
    private ImageView selectStatus; // 申請Job

    /**
     * Mirrors whether the company field was editable at the last mode switch.
     */
    private boolean serial_edit;

    /**
     * Filled by setRequiredFieldViewList. It must be created before that call.
     */
    private ArrayList<View> requiredFieldList;

    private RealmLogin mRealmLogin;



    /**
     * Switches every field between view and edit mode. In edit mode the title depends on mMode
     * (create or edit). In view mode it shows repair_id. Fields with no special rule simply follow
     * editMode.
     */
    private void setEditMode(boolean b) {
        editMode = b;

        if(editMode){
            if (mMode == RepairFragment.CREATE)
                tvTitle.setText(getString(Translation.Key.New_Repair_Form_255));
            else if (mMode == RepairFragment.EDIT)
                tvTitle.setText(getString(Translation.Key.Edit_Repair_From_256));
        }else {
            tvTitle.setText(repair_id);
        }
        clBack.setVisibility(editMode ? View.GONE : View.VISIBLE);
        ll_view_mode.setVisibility(editMode ? View.GONE : View.VISIBLE);
        fl_edit_mode.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The message area is hidden for records that exist only locally.
        cl_message.setVisibility(isLocal ? View.GONE : View.VISIBLE);

        // Tablet only: a server record offers download, and a local record offers upload and
        // delete. A swipe parent is told the local state too.
        if (isPad) {
            iv_download.setVisibility(isLocal ? View.GONE : View.VISIBLE);
            iv_upload.setVisibility(isLocal ? View.VISIBLE : View.GONE);
            iv_delete.setVisibility(isLocal ? View.VISIBLE : View.GONE);

            if (getParentFragment() instanceof RepairDetailSwipeFragment) {
                RepairDetailSwipeFragment parentFragment = (RepairDetailSwipeFragment) getParentFragment();
                parentFragment.setPadLocalView(isLocal);
            }
        }

        // The edit icon depends only on readonly, not on the current mode.
        iv_edit.setVisibility(readonly ? View.GONE : View.VISIBLE);
        // Non-short-circuit & gives the same result as && here. These four mark visibilities are
        // overwritten further down in both view and edit mode. In edit mode they survive only when
        // the account is BeeMax, and then they stay GONE.
        et_address_mark.setVisibility((mMode == RepairFragment.EDIT & !editMode) ? View.VISIBLE : View.GONE);
        et_address.setTextColor((mMode == RepairFragment.EDIT & !editMode) ? Color.BLUE : Color.BLACK);
        et_tel_mark.setVisibility((mMode == RepairFragment.EDIT & !editMode) ? View.VISIBLE : View.GONE);
        et_tel.setTextColor((mMode == RepairFragment.EDIT & !editMode) ? Color.BLUE : Color.BLACK);
        et_mobile_mark.setVisibility((mMode == RepairFragment.EDIT & !editMode) ? View.VISIBLE : View.GONE);
        et_mobile.setTextColor((mMode == RepairFragment.EDIT & !editMode) ? Color.BLUE : Color.BLACK);
        et_email_mark.setVisibility((mMode == RepairFragment.EDIT & !editMode) ? View.VISIBLE : View.GONE);
        et_email.setTextColor((mMode == RepairFragment.EDIT & !editMode) ? Color.BLUE : Color.BLACK);
        selectStatus.setVisibility(editMode ? View.VISIBLE : View.GONE); // 申請Job

        tv_addPart.setVisibility(editMode ? View.VISIBLE : View.GONE);
        view_repair_part_list.setSwipeAble(editMode);
        view_repair_service_part_list.setSwipeAble(editMode);

        tv_add_issue.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tv_service_add_issue.setVisibility(editMode ? View.VISIBLE : View.GONE);
        view_issue_type_selector.setSwipeAble(editMode);
        view_service_issue_type_selector.setSwipeAble(editMode);

        et_job_number.setEnabled(editMode);
        // Order number, product category and the product arrows open only while the serial number
        // is empty. A serial number fixes these values.
        et_order_number.setEnabled(cl_serial_number.getValue().length() == 0 && editMode);
        // ==== Facility ==== //
        cl_request_user.setEditable(editMode);// 申请者
        cl_request_type.setEditable(editMode);// 申请类型
        cl_serial_number.setEditable(editMode);// 产品序号
        cl_product_category.setEditable(cl_serial_number.getValue().length() == 0 && editMode);// 产品分类

        et_product_number.setEnabled(editMode);// 产品编号
        // Product model can be edited only in ERP mode.
        et_product_model.setEnabled(RealmLogin.getLogin().isERPMode()  && editMode);
        et_lot_number.setEnabled(editMode);// 产品LotNo
        et_product_number.setTextColor(ContextCompat.getColor(mActivity, editMode ? R.color.ceruleanBlue : R.color.black));
        et_product_model.setTextColor(ContextCompat.getColor(mActivity, editMode ? R.color.ceruleanBlue : R.color.black));
        et_lot_number.setTextColor(ContextCompat.getColor(mActivity, editMode ? R.color.ceruleanBlue : R.color.black));

        iv_product_number_arrow.setVisibility(cl_serial_number.getValue().length() == 0 && editMode ? View.VISIBLE : View.GONE);
        iv_product_model_arrow.setVisibility(cl_serial_number.getValue().length() == 0 && editMode ? View.VISIBLE : View.GONE);

        // When the arrow is hidden, 14dp of right padding (converted to pixels) takes its place,
        // so text lines up either way. A visible arrow gets 0 padding. This depends on the arrow
        // visibility set just above.
        et_product_number.setPadding(0, 0, iv_product_number_arrow.getVisibility() == View.VISIBLE ? 0 : (int) convertPixel.dp2px(14, mActivity), 0);
        et_product_model.setPadding(0, 0, iv_product_model_arrow.getVisibility() == View.VISIBLE ? 0 : (int) convertPixel.dp2px(14, mActivity), 0);

        cl_warranty_type.setEditable(editMode);

        cl_request_date.setEditable(editMode);// 申请时间

        cl_area_type.setEditable(editMode);
        // && binds tighter than ||. The company is editable for a new record (empty repair_id)
        // with a blank trimmed serial number in edit mode. It is also editable whenever the parent
        // RepairFragment's def_key is "FROM_PRODUCT_RESUME_CREATE", even outside edit mode.
        cl_companyName.setEditable(repairLocal.getRepair_id().length() == 0 && cl_serial_number.getValue().trim().length() == 0 && editMode ||
                (getParentFragment() instanceof RepairFragment && ((RepairFragment) getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")));

        // The contact fields follow the company field's editability, so they must be set after the
        // line above.
        et_address.setEnabled(cl_companyName.getEditable());
        et_tel.setEnabled(cl_companyName.getEditable());
        et_mobile.setEnabled(cl_companyName.getEditable());
        et_email.setEnabled(cl_companyName.getEditable());

        // serial_edit keeps the same flag for later checks.
        serial_edit = cl_companyName.getEditable();

        cl_factory.setEditable(editMode);
        cl_contactName.setEditable(editMode); // 联系人
        cl_vendorName.setEditable(editMode); // 供应商

        et_external_workers.setEnabled(editMode);// 外援人員
        cl_fix_user.setEditable(editMode);//維修人員
        cl_teamworker.setEditable(editMode); // 维修小组

        cl_repair_date.setEditable(editMode);//维修日期
        et_content.setEnabled(editMode); // 维修内容
        et_decision_description.setEnabled(editMode); // 判定说明
        et_remark_repair.setEnabled(editMode); // 备注

        et_job_number.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_order_number.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_external_workers.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_decision_description.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_remark_repair.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_content.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));

        tv_service_addPart.setVisibility(editMode ? View.VISIBLE : View.GONE);
        cl_service_type.setEditable(editMode);// 服務類型
        cl_service_time.setEditable(editMode);
        cl_start_date.setEditable(editMode);// 服務起始日期
        cl_arrival_time.setEditable(editMode);// 到達時間
        cl_leave_time.setEditable(editMode);// 離開時間
        et_repair_content.setEnabled(editMode);
        et_service_content.setEnabled(editMode);
        et_remark.setEnabled(editMode);// 服務備註
        cl_satisfaction.setEditable(editMode); // 滿意度
        et_repair_content.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_service_content.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_remark.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_work_cost.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_tech_cost.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        // Discount uses red instead of blue while editing.
        et_discount.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.coralRed : R.color.black));
        et_invoice_number.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_invoice_title.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_cost_note.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));

        et_work_cost.setEnabled(editMode);
        et_tech_cost.setEnabled(editMode);
        et_discount.setEnabled(editMode);
        et_invoice_number.setEnabled(editMode);
        et_invoice_title.setEnabled(editMode);
        et_cost_note.setEnabled(editMode);
        cl_part_total_cost.setEditable(editMode);
        cl_tax.setEditable(editMode);
        cl_currency.setEditable(editMode);

        // working hours are never edited by hand
        et_working_hours.setEnabled(false);

        et_report_service_content.setEnabled(editMode); // 服務報告
        et_report_repair_content.setEnabled(editMode); // 服務報告
        et_prevent_description.setEnabled(editMode); // 預防說明
        et_decision_result.setEnabled(editMode); // 判定結果
        cl_Judge.setEditable(editMode); // 判定類別
        cl_cost_charge.setEditable(editMode); // 費用歸屬
        // mediaList and serviceMediaList must be non-null before this runs. A delete icon shows
        // only when its list has items and editing is on. Both repair delete icons also follow
        // mediaList.
        iv_photo_delete.setVisibility(mediaList.size() > 0 & editMode ? View.VISIBLE : View.GONE);
        ivFile.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_gallery.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_cameraPhoto.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_cameraVideo.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_delete.setVisibility(mediaList.size() > 0 & editMode ? View.VISIBLE : View.GONE);
        ivRepairFile.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_gallery.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_cameraPhoto.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_cameraVideo.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_delete2.setVisibility(mediaList.size() > 0 & editMode ? View.VISIBLE : View.GONE);
        ivRepairFile2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_gallery2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_cameraPhoto2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_repair_cameraVideo2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_delete.setVisibility(serviceMediaList.size() > 0 & editMode ? View.VISIBLE : View.GONE);
        ivServiceFile.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_gallery.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_cameraPhoto.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_cameraVideo.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_delete2.setVisibility(serviceMediaList.size() > 0 & editMode ? View.VISIBLE : View.GONE);
        ivServiceFile2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_gallery2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_cameraPhoto2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_service_cameraVideo2.setVisibility(editMode ? View.VISIBLE : View.GONE);

        et_report_service_content.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_report_repair_content.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_prevent_description.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        et_decision_result.setTextColor(ContextCompat.getColor(getContext(), editMode ? R.color.ceruleanBlue : R.color.black));

        // Factory, area and contact values are hidden only in view mode when only the customer
        // name is displayed. Edit mode always shows them.
        if (!editMode) {  //view mode
            cl_factory.setValueVisible(!displayCustomerNameOnly);
            cl_area_type.setValueVisible(!displayCustomerNameOnly);
            cl_contactName.setValueVisible(!displayCustomerNameOnly);
        } else {  //edit mode
            cl_factory.setValueVisible(true);
            cl_area_type.setValueVisible(true);
            cl_contactName.setValueVisible(true);
        }
        // This block must run after the mark and color settings above, because it overrides the
        // mark visibility. In view mode the marks show unless only the customer name is displayed,
        // whatever mMode is.
        if (!editMode) {  //view mode

            // INVISIBLE keeps the layout space for the contact fields, while the marks use GONE.
            tv_contact_name.setVisibility(displayCustomerNameOnly ? View.INVISIBLE : View.VISIBLE);
            et_address.setVisibility(displayCustomerNameOnly ? View.INVISIBLE : View.VISIBLE);
            et_tel.setVisibility(displayCustomerNameOnly ? View.INVISIBLE : View.VISIBLE);
            et_mobile.setVisibility(displayCustomerNameOnly ? View.INVISIBLE : View.VISIBLE);
            et_email.setVisibility(displayCustomerNameOnly ? View.INVISIBLE : View.VISIBLE);

            et_address_mark.setVisibility(displayCustomerNameOnly ? View.GONE : View.VISIBLE);
            et_tel_mark.setVisibility(displayCustomerNameOnly ? View.GONE : View.VISIBLE);
            et_mobile_mark.setVisibility(displayCustomerNameOnly ? View.GONE : View.VISIBLE);
            et_email_mark.setVisibility(displayCustomerNameOnly ? View.GONE : View.VISIBLE);
        } else {     //edit mode
            tv_contact_name.setVisibility(View.VISIBLE);
            et_address.setVisibility(View.VISIBLE);
            et_tel.setVisibility(View.VISIBLE);
            et_mobile.setVisibility(View.VISIBLE);
            et_email.setVisibility(View.VISIBLE);


            // The BeeMax exception leaves the marks at the value set earlier, which is always GONE
            // in edit mode.
            if (!mRealmLogin.isBeeMaxCorp()) {
                et_address_mark.setVisibility(View.VISIBLE);
                et_tel_mark.setVisibility(View.VISIBLE);
                et_mobile_mark.setVisibility(View.VISIBLE);
                et_email_mark.setVisibility(View.VISIBLE);
            }

        }

        // Tablet only: inside a swipe parent the mask goes through the controller, otherwise
        // straight to the RepairFragment parent.
        if (isPad) {
            if (getParentFragment() instanceof RepairDetailSwipeFragment) {
                controller.setMaskVisibility(editMode);
            } else if (getParentFragment() instanceof RepairFragment) {
                ((RepairFragment) getParentFragment()).setMaskVisibility(editMode);
            }
        }

        // Kept last so required hints and save state see the final enabled state of every field.
        setRequiredFieldHint(editMode);
        checkSaveState();
    }

    // 取得後台必填的ViewList
    private void setRequiredFieldViewList() {
        int addPartCode = 0, addIssueCode = 0; //  1:片號, 2:品名, 1+2:都需填, 0:都不填

        for (RealmRequire require : RealmRequire.getRequire(mRealm, "repair_sky",
                (mMode == RepairFragment.CREATE) ? "create" : "update" ,
                repairLocal.getStatus().equals("") ? "0" : repairLocal.getStatus())) {
            // Each required item is matched to a view by its tag. findViewWithTag returns null
            // when no view carries that tag, and that null is still added.
            View v = getView().findViewWithTag(require.getItem());
            // The list is appended to, never cleared, so each call adds the items again.
            requiredFieldList.add(v);

            // Example: if part_id and part_name are both required, addPartCode is 1 + 2 = 3. If
            // only part_name is required, it is 2.
            if (require.getItem().equals("part_id")) addPartCode += 1;
            if (require.getItem().equals("part_name")) addPartCode += 2;
            if (require.getItem().equals("issue_category")) addIssueCode += 1;
            if (require.getItem().equals("issue_type")) addIssueCode += 2;
        }

        // Stored as an Integer tag, so readers must cast the tag back to Integer.
        tv_addPart.setTag(addPartCode); // 是否必填addPart
        tv_add_issue.setTag(addIssueCode); // 是否必填addIssue
    }



}
