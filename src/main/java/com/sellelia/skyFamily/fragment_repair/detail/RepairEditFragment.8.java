package com.sellelia.skyFamily.fragment_repair.detail;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.sellelia.skyFamily.BaseFragment;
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
import com.sellelia.skyFamily.realm.model.RepairLocal;
import org.json.JSONObject;

public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener,
        PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener,
        IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {


    private boolean readonly;

    private boolean isRequestTimeDisplay;
    private RealmLogin mRealmLogin;
    private String company_id;
    private String contact_id;
    private String factory_id;

    private String signature_require;

    private boolean serial_edit;

    private int setFileDataCount;



    private RepairBaseController controller;

    private JSONObject company;

    private RepairLocal repairLocal = new RepairLocal();


    private boolean editMode;
    private boolean checkInMode,checkOutMode;











    private ImageView iv_point;

    private ConstraintLayout cl_title;
    private ImageView iv_share;
    private ImageView iv_download;

    private ImageView iv_upload;
    private ImageView iv_copy;

    private ImageView iv_delete;
    private ConstraintLayout clBack;
    private ImageView ivBack;
    public RepairPartListView view_repair_part_list;
    private RepairPartListView view_repair_service_part_list;
    private ImageView ivServiceFile2;
    private ImageView ivServiceFile;

    private EditText et_work_cost;

    private EditText et_tech_cost;


    private EditText et_discount;

    private ConstraintLayout cl_lot_number;
    private ConstraintLayout cl_product_number;





    private ConstraintLayout cl_message;

    private ImageView iv_save;
    private ImageView iv_edit;
    private ImageView selectStatus;
    private ImageView iv_signature;
    private ImageView iv_qrcode_scan;
    private TextView tv_cost;
    private TextView tv_report;
    private ImageView iv_product_number_arrow,iv_product_model_arrow;
    private DetailItemBase cl_serial_number, cl_request_user,cl_request_type, cl_product_category, cl_warranty_type;
    private DetailItemDateTime cl_request_date,cl_arrival_time;
    private ConstraintLayout cl_companyInfoParentLayout;

    private ImageView iv_cameraPhoto,iv_gallery,iv_cameraVideo;
    private ImageView ivFile;
    private DetailItemBase1 cl_vendorName;
    private TextView et_tel_mark, et_mobile_mark, et_email_mark, et_address_mark;
    private TextView tv_addPart, tv_add_issue;
    private ConstraintLayout cl_contactInfoParentLayout;
    private DetailItemDateTime cl_leave_time,cl_service_time,cl_start_date;
    private DetailItemBase1 cl_companyName, cl_contactName, cl_factory;
    private DetailItemBase1 cl_area_type;
    private DetailItemBase cl_satisfaction;
    private DetailItemBase cl_fix_user, cl_teamworker, cl_service_type;
    private DetailItemDateTime cl_repair_date;
    private TextView tv_service_addPart,tv_service_add_issue;
    private TextView   tv_repair_data, tv_service_data;
    private TextView   tv_repair_content, tv_service_content;
    private ImageView iv_photo_delete,iv_repair_delete,iv_service_delete;
    private ImageView iv_repair_cameraPhoto, iv_repair_gallery, iv_repair_cameraVideo;
    private ImageView iv_service_cameraPhoto, iv_service_gallery, iv_service_cameraVideo;
    private DetailItemBase cl_part_total_cost,cl_tax,cl_currency;
    private TextView tv_status_color1, tv_status_text1;
    private ImageView iv_qc_other_signature, iv_manager_signature, iv_approved_signature;
    private DetailItemBase cl_Judge,cl_cost_charge;
    //for pad修改圖片
    private ImageView iv_repair_delete2;
    private ImageView iv_repair_cameraPhoto2, iv_repair_gallery2, iv_repair_cameraVideo2,ivRepairFile2,ivRepairFile;
    private ImageView iv_service_delete2;
    private ImageView iv_service_cameraPhoto2, iv_service_gallery2, iv_service_cameraVideo2;
    private TextView tv_cancel_edit,tv_report_service_content,tv_report_repair_content;

    public IssueTypeSelectorView view_issue_type_selector,view_service_issue_type_selector;
    /**
     * Wires every click, focus and text listener and applies visibility rules from the login's
     * system environment; mRealmLogin and all view fields must already be set, or the first
     * dereference throws.
     */
    private void setView() {

        // Resets the file counter on each call so a second setView starts counting from zero.
        setFileDataCount = 0;

        //check是否要開啟簽名按鈕
        signature_require = mRealmLogin.getSystem_environment().getRepair_signature_check_require();


        //控制有無使用簽到退
        if(mRealmLogin.getSystem_environment().getCheck_In().equals("yes")){
            // These flags are only ever switched on here, never off, so a value left true by an
            // earlier call survives a later "no".
            checkInMode = true;
        }
        if(mRealmLogin.getSystem_environment().getCheck_Out().equals("yes")){
            checkOutMode = true;
        }
        tv_cancel_edit.setOnClickListener(this);

        clBack.setOnClickListener(this);
        cl_message.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_qrcode_scan.setOnClickListener(this);

        // Inside the swipe pager the parent supplies the header, so this fragment's own title bar
        // is removed.
        if (getParentFragment() instanceof RepairDetailSwipeFragment) {
            cl_title.setVisibility(View.GONE);
        }

        if (readonly) {
            iv_edit.setVisibility(View.GONE);
        }

        // Phones use one point button for the action menu; pads expose share, download, upload,
        // copy and delete directly instead.
        if (!isPad) {
            iv_point.setOnClickListener(this);
        } else {
            iv_share.setOnClickListener(this);
            iv_download.setOnClickListener(this);
            iv_upload.setOnClickListener(this);
            iv_copy.setOnClickListener(this);
            iv_delete.setOnClickListener(this);
            if(getParentFragment() instanceof RepairFragment){
                // The back button is shown only when the parent RepairFragment was opened with
                // def_key "DashboardFragment"; any other key hides it.
                ivBack.setVisibility( ! ((RepairFragment) getParentFragment()).def_key.equals("DashboardFragment")? View.GONE : View.VISIBLE);
            }

            String repair_sky_pdf_output = mRealmLogin.getSystem_environment().getRepair_sky_pdf_output();
            // A null setting leaves sharing available; only the exact value "0" hides it.
            if(repair_sky_pdf_output != null){
                iv_share.setVisibility( repair_sky_pdf_output.equals("0") ? View.GONE : View.VISIBLE);
            }else{
                iv_share.setVisibility(View.VISIBLE);
            }



        }

        selectStatus.setOnClickListener(this);
        tv_repair_data.setOnClickListener(this);
        tv_service_data.setOnClickListener(this);
        tv_cost.setOnClickListener(this);
        tv_report.setOnClickListener(this);
        tv_status_color1.setOnClickListener(this);
        tv_status_text1.setOnClickListener(this);


        //客戶申請人
        cl_request_user.setOnClickListener(this);
        cl_request_user.setBold(true);
        //繳費狀態
        cl_request_type.setOnClickListener(this);
        // 機號
        cl_serial_number.setOnClickListener(this);
        // 品名
        cl_product_category.setOnClickListener(this);
        //產品編號
        iv_product_number_arrow.setOnClickListener(this);
        //產品機型
        iv_product_model_arrow.setOnClickListener(this);

        // Exactly one set of product rows is shown: ERP mode keeps product number and lot number
        // and hides the category, otherwise only the category stays.
        if(RealmLogin.getLogin().isERPMode()){
            cl_product_category.setVisibility(View.GONE);
        }else{
            cl_product_number.setVisibility(View.GONE);
            cl_lot_number.setVisibility(View.GONE);
        }
        //保固型態
        cl_warranty_type.setOnClickListener(this);
        //申請時間
        cl_request_date.setNotNull(true);
        cl_request_date.disLine();
        cl_request_date.setBold(true);
        // Without request-time display the picker offers the date alone, no time of day.
        if(!isRequestTimeDisplay){
            cl_request_date.setMode("date");
        }
        //報修資料
        //申請機型
        cl_request_type.setBold(true);
        //序號
        cl_serial_number.setBold(true);
        //品名
        cl_product_category.setBold(true);
        //保固型態
        cl_warranty_type.setBold(true);

        //申請客戶 (編輯)
        cl_companyInfoParentLayout.setOnClickListener(this);
        et_address_mark.setOnClickListener(this);
        //連絡人 - 電話
        et_tel_mark.setOnClickListener(this);
        //連絡人 - 手機
        et_mobile_mark.setOnClickListener(this);
        //連絡人 - email
        et_email_mark.setOnClickListener(this);
        //服務型態
        cl_area_type.setOnClickListener(this);
        //parentLayout
        cl_contactInfoParentLayout.setOnClickListener(this);
        //負責人
        cl_fix_user.setOnClickListener(this);
        //優遇人員
        cl_teamworker.setOnClickListener(this);
        // 派修時間
        cl_repair_date.disLine();
        cl_fix_user.setBold(true);
        cl_teamworker.setBold(true);
        cl_repair_date.setBold(true);
        cl_vendorName.setBold(true);
        iv_photo_delete.setOnClickListener(this);
        iv_gallery.setOnClickListener(this);
        ivFile.setOnClickListener(this);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo.setOnClickListener(this);


        view_repair_part_list.setPartItemClickListener(this);
        view_issue_type_selector.setIssueItemClickListener(this);
        cl_service_type.setOnClickListener(this);

        view_service_issue_type_selector.setIssueItemClickListener(this);
        //保修服務資料
        //服务类型
        cl_service_type.setBold(true);
        cl_service_time.setBold(true);
        // 上班起
        cl_start_date.setBold(true);
        //到達
        cl_arrival_time.setBold(true);
        // 下班
        cl_leave_time.setBold(true);

        tv_repair_content.setOnClickListener(this);
        tv_service_content.setOnClickListener(this);

        tv_service_addPart.setOnClickListener(this);
        //客户签名
        iv_signature.setOnClickListener(this);
        // 客户满意度
        cl_satisfaction.setOnClickListener(this);
        cl_satisfaction.setBold(true);

        iv_repair_delete.setOnClickListener(this);

        ivRepairFile.setOnClickListener(this);

        iv_repair_gallery.setOnClickListener(this);

        iv_repair_cameraPhoto.setOnClickListener(this);
        iv_repair_cameraVideo.setOnClickListener(this);
        iv_service_delete.setOnClickListener(this);
        ivServiceFile.setOnClickListener(this);
        iv_service_gallery.setOnClickListener(this);
        iv_service_cameraPhoto.setOnClickListener(this);
        iv_service_cameraVideo.setOnClickListener(this);

        view_repair_service_part_list.setPartItemClickListener(this);

        //設置另一個詳情listview
        view_repair_part_list.setTheOtherPartListView(view_repair_service_part_list);
        view_repair_service_part_list.setTheOtherPartListView(view_repair_part_list);


        //費用總計
        cl_part_total_cost.setOnClickListener(this);
        cl_tax.setOnClickListener(this);
        cl_currency.setOnClickListener(this);
        cl_part_total_cost.setBold(true);
        cl_tax.setBold(true);
        cl_currency.setBold(true);

        tv_report_repair_content.setOnClickListener(this);
        tv_report_service_content.setOnClickListener(this);
        iv_qc_other_signature.setOnClickListener(this);
        iv_manager_signature.setOnClickListener(this);
        iv_approved_signature.setOnClickListener(this);

        cl_Judge.setOnClickListener(this);
        cl_cost_charge.setOnClickListener(this);

        //for pad修改圖片
        iv_repair_delete2.setOnClickListener(this);
        ivRepairFile2.setOnClickListener(this);
        iv_repair_gallery2.setOnClickListener(this);
        iv_repair_cameraPhoto2.setOnClickListener(this);
        iv_repair_cameraVideo2.setOnClickListener(this);
        iv_service_delete2.setOnClickListener(this);
        ivServiceFile2.setOnClickListener(this);
        iv_service_gallery2.setOnClickListener(this);
        iv_service_cameraPhoto2.setOnClickListener(this);
        iv_service_cameraVideo2.setOnClickListener(this);
        cl_Judge.setBold(true);
        cl_cost_charge.setBold(true);


        // INVISIBLE keeps the icons' space in the layout so neighbouring views do not shift when
        // they appear later.
        iv_photo_delete.setVisibility(View.INVISIBLE);
        iv_service_delete.setVisibility(View.INVISIBLE);
        iv_service_delete2.setVisibility(View.INVISIBLE);





        tv_addPart.setOnClickListener(this);
        tv_add_issue.setOnClickListener(this);
        tv_service_add_issue.setOnClickListener(this);

        //DetailItemBase1 (有對話框點的)
        cl_companyName.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode the company can be changed only when serial_edit is also true; edit
                // mode without it makes the click do nothing.
                if( editMode && serial_edit) {
                    controller.setCompany(1);
                }else if(!editMode){
                    showProgressDialog(true);
                    // The customer screen opens 100 ms after the progress dialog is requested; the
                    // Handler posts to the looper of the thread handling the click, and mActivity
                    // must be a MainActivity for the cast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((MainActivity) mActivity).showCustomerInfoFragment("RepairEditFragment",repairLocal.getCompany_id(),repairLocal.getAccount_type_id(), RepairEditFragment.this);
                        }
                    },100);
                }

            }
        });

        cl_contactName.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( editMode ) {
                    // Contact and factory pickers need a chosen company; without one the click
                    // opens the company picker (request 1) instead.
                    if( company != null) {
                        controller.setContactPerson(2, company, factory_id);
                    } else {
                        controller.setCompany(1);
                    }

                }
            }
        });
        cl_vendorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( editMode ) {
                    controller.setCompany(28);
                }
            }
        });
        // Same rule as the contact row, but with request 3 for the factory.
        cl_factory.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( editMode ) {
                    if( company != null) {
                        controller.setContactPerson(3, company, factory_id);
                    } else {
                        controller.setCompany(1);
                    }

                }
            }
        });


        // Part total and tax are set by code rather than typed, so the cost check reruns on every
        // change to their text.
        TextWatcher costWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkCostPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        };

        // Typed cost fields are checked only when they lose focus, not on each keystroke.
        View.OnFocusChangeListener costFocusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus) checkCostPrice();
            }
        };

        cl_part_total_cost.getValueTv().addTextChangedListener(costWatcher);
        cl_tax.getValueTv().addTextChangedListener(costWatcher);
        et_work_cost.setOnFocusChangeListener(costFocusListener);
        et_tech_cost.setOnFocusChangeListener(costFocusListener);
        et_discount.setOnFocusChangeListener(costFocusListener);

        // Runs last so it overrides the earlier setup: the company name becomes typed text, the
        // vendor row is hidden and both ids start as "-1".
        if(mRealmLogin.isBeeMaxCorp()){
            setAccountTypeMode();
            cl_companyName.setEditTextMode(true);
            cl_vendorName.setVisibility(View.GONE);
            company_id = "-1";
            contact_id = "-1";
        }
    }




}
