package com.sellelia.skyFamily.fragment_repair.detail;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Registered in several roles at once: contract view, click listener, point bottom sheet listener,
 * MainActivity callback, and issue and part item listener. View references are held in fields that
 * initView fills from one layout.
 */
public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener,
        PointBottomSheetDialogFragment.PointClickListener,
        MainActivity.CallbackListener,
        IssueTypeSelectorView.OnIssueItemClickListener,
        RepairPartListView.OnPartItemClickListener {

    /**
     * clBack is bound on every device, unlike ivBack, which initView binds only on a pad.
     */
    private ConstraintLayout clBack;

    private ConstraintLayout cl_message;
    /**
     * iv_point is bound only when isPad is false. The other icons on this line are bound on every
     * device.
     */
    private ImageView iv_save, iv_save_dis, iv_edit, iv_qrcode_scan, iv_point;
    /**
     * initView binds these four only when isPad is true and leaves them unassigned on a phone.
     */
    private ImageView iv_download, iv_copy, iv_delete, ivBack;

    private FrameLayout fl_edit_mode;

    // 公司
    private ConstraintLayout cl_companyInfoParentLayout, cl_companyInfoSubLayout;
    private ImageView iv_company_sw_arrow, iv_contact_sw_arrow;
    private DetailItemBase1 cl_companyName, cl_factory, cl_area_type;
    /**
     * Despite the et_ prefix, these four are typed as TextView. The EditText for the address is
     * et_address on the next line.
     */
    private TextView et_address_mark, et_tel_mark, et_mobile_mark, et_email_mark;
    private EditText et_address;
    //联系人
    private ConstraintLayout cl_contactInfoParentLayout, cl_contactInfoSubLayout;
    private DetailItemBase1 cl_contactName, cl_vendorName;
    private EditText et_tel, et_mobile, et_email;

    private DetailItemBase cl_request_user, cl_request_type, cl_serial_number, cl_product_category;
    private ConstraintLayout cl_product_number, cl_product_model, cl_lot_number,
            cl_repair_picture, cl_repair_picture2, cl_service_picture, cl_service_picture2;
    private EditText et_product_number, et_product_model, et_lot_number, et_order_number, et_job_number;
    /**
     * Typed as TextView, unlike the EditText fields beside it, so only TextView methods can be
     * called on it.
     */
    private TextView et_repair_id;
    private ImageView iv_product_number_arrow, iv_product_model_arrow;

    private DetailItemBase cl_warranty_type;
    private DetailItemDateTime cl_request_date;

    // 派工资料
    private EditText et_external_workers;
    private DetailItemBase cl_fix_user, cl_teamworker;
    private DetailItemDateTime cl_repair_date;

    // 维修内容
    private ImageView iv_photo_delete, iv_gallery, ivFile, iv_cameraPhoto, iv_cameraVideo;
    private CirclePageIndicator cpi_mediaPreview;
    private ConstraintLayout cl_title;
    private EditText et_content, et_decision_description, et_remark_repair;

    //服务时间
    private DetailItemBase cl_service_type, cl_satisfaction;
    private DetailItemDateTime cl_service_time, cl_start_date, cl_arrival_time, cl_leave_time;

    // Status
    private EditText et_repair_content, et_service_content, et_remark;

    // repair
    private ImageView iv_repair_delete, ivRepairFile, iv_repair_gallery, iv_repair_cameraPhoto, iv_repair_cameraVideo;

    // service
    private ImageView iv_service_delete, ivServiceFile, iv_service_gallery, iv_service_cameraPhoto, iv_service_cameraVideo;

    // repairs view
    private CirclePageIndicator cpi_repair_mediaPreview;

    // service view
    private CirclePageIndicator cpi_service_mediaPreview;


    // 费用資料
    private EditText et_work_cost, et_tech_cost, et_discount, et_sub_total_cost, et_total_cost,
            et_invoice_number, et_invoice_title, et_cost_note;
    private DetailItemBase cl_part_total_cost, cl_tax, cl_currency;

    //报告資料
    private EditText et_working_hours, et_report_service_content, et_report_repair_content, et_prevent_description, et_decision_result;
    private ImageView iv_qc_other_signature, iv_manager_signature, iv_approved_signature;

    private DetailItemBase cl_Judge, cl_cost_charge;

    /* repair 2 */
    private ImageView iv_repair_delete2, ivRepairFile2, iv_repair_gallery2, iv_repair_cameraPhoto2, iv_repair_cameraVideo2;
    private ImageView iv_service_delete2, ivServiceFile2, iv_service_cameraPhoto2, iv_service_cameraVideo2;
    // repairs view
    private CirclePageIndicator cpi_repair_mediaPreview2;
    // service view
    private CirclePageIndicator cpi_service_mediaPreview2;

    /**
     * Binds every view field from the inflated layout, so it must run before any other method
     * reads these fields. Until then, the fields declared here are all null. findViewById returns
     * null for an id that is not in the given layout. Its generic result is cast to the declared
     * type at each assignment, so a field type that does not match the view class in the layout
     * throws ClassCastException here, not at first use.
     */
    private void initView(View view) {
        cl_title = view.findViewById(R.id.cl_title);
        ll_view_mode = view.findViewById(R.id.ll_view_mode);
        fl_edit_mode = view.findViewById(R.id.fl_edit_mode);
        tvTitle = view.findViewById(R.id.tv_title);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        clBack = view.findViewById(R.id.cl_back);
        cl_message = view.findViewById(R.id.cl_message);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_qrcode_scan = view.findViewById(R.id.iv_qrcode_scan);
        // Only one of the two toolbar sets is bound. On a phone, only iv_point is looked up, and
        // iv_share, iv_download, iv_upload, iv_copy, iv_delete and ivBack are left as they were.
        // On a pad, iv_point is left as it was. Fields declared in this class start as null, so
        // any code that touches either set has to check isPad or null first.
        if (!isPad)
            iv_point = view.findViewById(R.id.iv_point);
        else {
            iv_share = view.findViewById(R.id.iv_share);
            iv_download = view.findViewById(R.id.iv_download);
            iv_upload = view.findViewById(R.id.iv_upload);
            iv_copy = view.findViewById(R.id.iv_copy);
            iv_delete = view.findViewById(R.id.iv_delete);
            ivBack = view.findViewById(R.id.iv_back);
        }
        selectStatus = view.findViewById(R.id.selectStatus);

        v_line1 = view.findViewById(R.id.v_line1);
        v_line2 = view.findViewById(R.id.v_line2);
        v_line3 = view.findViewById(R.id.v_line3);

        //公司 title
        tv_company_sw = view.findViewById(R.id.tv_company_sw);
        tv_contact_sw = view.findViewById(R.id.tv_contact_sw);
        tv_company_name = view.findViewById(R.id.tv_company_name);
        tv_contact_name = view.findViewById(R.id.tv_contact_name);

        // item title
        tv_repair_data = view.findViewById(R.id.tv_repair_data);
        tv_repair_data_s = view.findViewById(R.id.tv_repair_data_s);
        tv_service_data = view.findViewById(R.id.tv_service_data);
        tv_service_data_s = view.findViewById(R.id.tv_service_data_s);
        tv_cost = view.findViewById(R.id.tv_cost);
        tv_cost_s = view.findViewById(R.id.tv_cost_s);
        tv_cost_d = view.findViewById(R.id.tv_cost_d);
        tv_report = view.findViewById(R.id.tv_report);
        tv_report_s = view.findViewById(R.id.tv_report_s);
        tv_report_d = view.findViewById(R.id.tv_report_d);


        l_repair_data = view.findViewById(R.id.l_repair_data);
        l_service_data = view.findViewById(R.id.l_service_data);
        l_cost_data = view.findViewById(R.id.l_cost_data);
        l_report_data = view.findViewById(R.id.l_report_data);
        view_flipper = view.findViewById(R.id.view_flipper);


        //repair data
        tv_basicTitle = view.findViewById(R.id.tv_basicTitle);
        tv_status_color1 = view.findViewById(R.id.tv_status_color1);
        tv_status_text1 = view.findViewById(R.id.tv_status_text1);
        tv_repair_id = view.findViewById(R.id.tv_repair_id);
        tv_job_number = view.findViewById(R.id.tv_job_number);
        tv_order_number = view.findViewById(R.id.tv_order_number);
        et_repair_id = view.findViewById(R.id.et_repair_id);
        et_job_number = view.findViewById(R.id.et_job_number);
        et_order_number = view.findViewById(R.id.et_order_number);
        cl_request_user = view.findViewById(R.id.cl_request_user);
        cl_request_type = view.findViewById(R.id.cl_request_type);
        cl_serial_number = view.findViewById(R.id.cl_serial_number);
        cl_product_category = view.findViewById(R.id.cl_product_category);

        // Product number, model and lot number each bind a container, a label and an input. Only
        // number and model have an arrow icon, so code handling the three alike cannot assume an
        // arrow for lot number.
        cl_product_number = view.findViewById(R.id.cl_product_number);
        cl_product_model = view.findViewById(R.id.cl_product_model);
        cl_lot_number = view.findViewById(R.id.cl_lot_number);
        tv_product_number = view.findViewById(R.id.tv_product_number);
        tv_product_model = view.findViewById(R.id.tv_product_model);
        tv_lot_number = view.findViewById(R.id.tv_lot_number);
        et_product_number = view.findViewById(R.id.et_product_number);
        et_product_model = view.findViewById(R.id.et_product_model);
        et_lot_number = view.findViewById(R.id.et_lot_number);
        iv_product_number_arrow = view.findViewById(R.id.iv_product_number_arrow);
        iv_product_model_arrow = view.findViewById(R.id.iv_product_model_arrow);
        cl_warranty_type = view.findViewById(R.id.cl_warranty_type);
        cl_request_date = view.findViewById(R.id.cl_request_date);
        cl_repair_picture = view.findViewById(R.id.cl_repair_picture);
        cl_service_picture = view.findViewById(R.id.cl_service_picture);
        cl_repair_picture2 = view.findViewById(R.id.cl_repair_picture2);
        cl_service_picture2 = view.findViewById(R.id.cl_service_picture2);

        //客戶資料
        tv_custTitle = view.findViewById(R.id.tv_custTitle);
        cl_companyInfoParentLayout = view.findViewById(R.id.cl_companyInfoParentLayout);
        iv_company_sw_arrow = view.findViewById(R.id.iv_company_sw_arrow);
        iv_contact_sw_arrow = view.findViewById(R.id.iv_contact_sw_arrow);
        cl_companyInfoSubLayout = view.findViewById(R.id.cl_companyInfoSubLayout);
        cl_companyName = view.findViewById(R.id.cl_companyName);
        cl_factory = view.findViewById(R.id.cl_factory);
        et_address = view.findViewById(R.id.et_address);
        et_address_mark = view.findViewById(R.id.et_address_mark);
        et_tel_mark = view.findViewById(R.id.et_tel_mark);
        et_mobile_mark = view.findViewById(R.id.et_mobile_mark);
        et_email_mark = view.findViewById(R.id.et_email_mark);
        tv_address = view.findViewById(R.id.tv_address);
        cl_area_type = view.findViewById(R.id.cl_area_type);

        cl_contactInfoParentLayout = view.findViewById(R.id.cl_contactInfoParentLayout);
        cl_contactInfoSubLayout = view.findViewById(R.id.cl_contactInfoSubLayout);
        cl_contactName = view.findViewById(R.id.cl_contactName);
        cl_vendorName = view.findViewById(R.id.cl_vendorName);
        et_tel = view.findViewById(R.id.et_tel);
        et_mobile = view.findViewById(R.id.et_mobile);
        et_email = view.findViewById(R.id.et_email);
        tv_tel = view.findViewById(R.id.tv_tel);
        tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_email = view.findViewById(R.id.tv_email);

        //派工資料
        tv_dispatchTitle = view.findViewById(R.id.tv_dispatchTitle);
        tv_external_workers = view.findViewById(R.id.tv_external_workers);
        et_external_workers = view.findViewById(R.id.et_external_workers);
        cl_fix_user = view.findViewById(R.id.cl_fix_user);
        cl_teamworker = view.findViewById(R.id.cl_teamworker);
        cl_repair_date = view.findViewById(R.id.cl_repair_date);

        //維修內容
        tv_repairContentTitle = view.findViewById(R.id.tv_repairContentTitle);
        tv_mediaTitle = view.findViewById(R.id.tv_mediaTitle);
        iv_photo_delete = view.findViewById(R.id.iv_photo_delete);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        ivFile = view.findViewById(R.id.iv_file);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        // The pager and its CirclePageIndicator are bound as a pair. The indicator draws one dot
        // per page of the pager it is attached to. The repair and service previews, and their 2
        // variants, pair up the same way by name.
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
        tv_partTitle = view.findViewById(R.id.tv_partTitle);
        tv_addPart = view.findViewById(R.id.tv_addPart);
        tv_decision_description = view.findViewById(R.id.tv_decision_description);
        tv_note = view.findViewById(R.id.tv_note);
        et_decision_description = view.findViewById(R.id.et_decision_description);
        et_remark_repair = view.findViewById(R.id.et_remark_repair);
        tv_issue_type = view.findViewById(R.id.tv_issue_type);
        tv_add_issue = view.findViewById(R.id.tv_add_issue);
        view_repair_part_list = view.findViewById(R.id.view_repair_part_list);
        view_issue_type_selector = view.findViewById(R.id.view_issue_type_selector);
        et_content = view.findViewById(R.id.et_content);

        //維修時間資料
        tv_timeTitle = view.findViewById(R.id.tv_timeTitle);
        tv_service_media_title = view.findViewById(R.id.tv_service_media_title);

        //服務內容
        tv_status_color2 = view.findViewById(R.id.tv_status_color2);
        tv_status_text2 = view.findViewById(R.id.tv_status_text2);
        cl_service_type = view.findViewById(R.id.cl_service_type);
        cl_service_time = view.findViewById(R.id.cl_service_time);
        cl_start_date = view.findViewById(R.id.cl_start_date);
        tv_service_issue_type = view.findViewById(R.id.tv_service_issue_type);
        tv_service_add_issue = view.findViewById(R.id.tv_service_add_issue);
        view_service_issue_type_selector = view.findViewById(R.id.view_service_issue_type_selector);
        cl_arrival_time = view.findViewById(R.id.cl_arrival_time);
        cl_leave_time = view.findViewById(R.id.cl_leave_time);

        //狀態
        tv_statusTitle = view.findViewById(R.id.tv_statusTitle);
        tv_repair_content = view.findViewById(R.id.tv_repair_content);
        tv_service_content = view.findViewById(R.id.tv_service_content);

        tv_repair_content_s = view.findViewById(R.id.tv_repair_content_s);
        tv_service_content_s = view.findViewById(R.id.tv_service_content_s);

        tv_service_part_title = view.findViewById(R.id.tv_service_part_title);
        tv_service_addPart = view.findViewById(R.id.tv_service_addPart);
        tv_service_note = view.findViewById(R.id.tv_service_note);
        tv_signature = view.findViewById(R.id.tv_signature);
        et_repair_content = view.findViewById(R.id.et_repair_content);
        et_service_content = view.findViewById(R.id.et_service_content);
        et_remark = view.findViewById(R.id.et_remark);
        iv_signature = view.findViewById(R.id.iv_signature);
        cl_satisfaction = view.findViewById(R.id.cl_satisfaction);

        iv_repair_delete = view.findViewById(R.id.iv_repair_delete);
        ivRepairFile = view.findViewById(R.id.iv_repair_file);
        iv_repair_gallery = view.findViewById(R.id.iv_repair_gallery);
        iv_repair_cameraPhoto = view.findViewById(R.id.iv_repair_cameraPhoto);
        iv_repair_cameraVideo = view.findViewById(R.id.iv_repair_cameraVideo);

        iv_service_delete = view.findViewById(R.id.iv_service_delete);
        ivServiceFile = view.findViewById(R.id.iv_service_file);
        iv_service_gallery = view.findViewById(R.id.iv_service_gallery);
        iv_service_cameraPhoto = view.findViewById(R.id.iv_service_cameraPhoto);
        iv_service_cameraVideo = view.findViewById(R.id.iv_service_cameraVideo);

        vp_repair_mediaPreview = view.findViewById(R.id.vp_repair_mediaPreview);
        cpi_repair_mediaPreview = view.findViewById(R.id.cpi_repair_mediaPreview);

        vp_service_mediaPreview = view.findViewById(R.id.vp_service_mediaPreview);
        cpi_service_mediaPreview = view.findViewById(R.id.cpi_service_mediaPreview);
        cpi_service_mediaPreview = view.findViewById(R.id.cpi_service_mediaPreview);

        view_repair_service_part_list = view.findViewById(R.id.view_repair_service_part_list);

        //費用資料
        tv_costTitle = view.findViewById(R.id.tv_costTitle);
        tv_status_color3 = view.findViewById(R.id.tv_status_color3);
        tv_status_text3 = view.findViewById(R.id.tv_status_text3);

        tv_work_cost = view.findViewById(R.id.tv_work_cost);
        tv_tech_cost = view.findViewById(R.id.tv_tech_cost);
        tv_discount = view.findViewById(R.id.tv_discount);
        tv_sub_total_cost = view.findViewById(R.id.tv_sub_total_cost);
        tv_total_cost = view.findViewById(R.id.tv_total_cost);
        tv_invoice_number = view.findViewById(R.id.tv_invoice_number);
        tv_invoice_title = view.findViewById(R.id.tv_invoice_title);
        tv_cost_note = view.findViewById(R.id.tv_cost_note);
        et_work_cost = view.findViewById(R.id.et_work_cost);
        et_tech_cost = view.findViewById(R.id.et_tech_cost);
        et_discount = view.findViewById(R.id.et_discount);
        et_sub_total_cost = view.findViewById(R.id.et_sub_total_cost);
        et_total_cost = view.findViewById(R.id.et_total_cost);
        et_invoice_number = view.findViewById(R.id.et_invoice_number);
        et_invoice_title = view.findViewById(R.id.et_invoice_title);
        et_cost_note = view.findViewById(R.id.et_cost_note);

        cl_part_total_cost = view.findViewById(R.id.cl_part_total_cost);
        cl_tax = view.findViewById(R.id.cl_tax);
        cl_currency = view.findViewById(R.id.cl_currency);


        //報告資料
        tv_report_basic_title = view.findViewById(R.id.tv_report_basic_title);
        tv_status_color4 = view.findViewById(R.id.tv_status_color4);
        tv_status_text4 = view.findViewById(R.id.tv_status_text4);
        tv_working_hours = view.findViewById(R.id.tv_working_hours);
        tv_report_repair_status_text = view.findViewById(R.id.tv_report_repair_status_text);
        tv_report_repair_content = view.findViewById(R.id.tv_report_repair_content);
        tv_report_repair_content_s = view.findViewById(R.id.tv_report_repair_content_s);
        tv_report_service_content = view.findViewById(R.id.tv_report_service_content);
        tv_report_service_content_s = view.findViewById(R.id.tv_report_service_content_s);
        tv_prevent_description = view.findViewById(R.id.tv_prevent_description);
        tv_decision_result = view.findViewById(R.id.tv_decision_result);
        tv_qc_other_signature = view.findViewById(R.id.tv_qc_other_signature);
        tv_manager_signature = view.findViewById(R.id.tv_manager_signature);
        tv_approved_signature = view.findViewById(R.id.tv_approved_signature);
        et_working_hours = view.findViewById(R.id.et_working_hours);
        et_report_service_content = view.findViewById(R.id.et_report_service_content);
        et_report_repair_content = view.findViewById(R.id.et_report_repair_content);
        et_prevent_description = view.findViewById(R.id.et_prevent_description);
        et_decision_result = view.findViewById(R.id.et_decision_result);

        ll_qa_signature_list = view.findViewById(R.id.ll_qa_signature_list);
        iv_qc_other_signature = view.findViewById(R.id.iv_qc_other_signature);
        iv_manager_signature = view.findViewById(R.id.iv_manager_signature);
        iv_approved_signature = view.findViewById(R.id.iv_approved_signature);

        cl_Judge = view.findViewById(R.id.cl_Judge);
        cl_cost_charge = view.findViewById(R.id.cl_cost_charge);

        /* repair 2 */
        iv_repair_delete2 = view.findViewById(R.id.iv_repair_delete2);
        ivRepairFile2 = view.findViewById(R.id.iv_repair_file2);
        iv_repair_gallery2 = view.findViewById(R.id.iv_repair_gallery2);
        iv_repair_cameraPhoto2 = view.findViewById(R.id.iv_repair_cameraPhoto2);
        iv_repair_cameraVideo2 = view.findViewById(R.id.iv_repair_cameraVideo2);

        iv_service_delete2 = view.findViewById(R.id.iv_service_delete2);
        ivServiceFile2 = view.findViewById(R.id.iv_service_file2);
        iv_service_gallery2 = view.findViewById(R.id.iv_service_gallery2);
        iv_service_cameraPhoto2 = view.findViewById(R.id.iv_service_cameraPhoto2);
        iv_service_cameraVideo2 = view.findViewById(R.id.iv_service_cameraVideo2);

        vp_repair_mediaPreview2 = view.findViewById(R.id.vp_repair_mediaPreview2);
        cpi_repair_mediaPreview2 = view.findViewById(R.id.cpi_repair_mediaPreview2);

        vp_service_mediaPreview2 = view.findViewById(R.id.vp_service_mediaPreview2);
        cpi_service_mediaPreview2 = view.findViewById(R.id.cpi_service_mediaPreview2);
    }

}
