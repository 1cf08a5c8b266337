package com.sellelia.skyFamily.fragment_repair.detail;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.viewpagerindicator.CirclePageIndicator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Repair edit screen. Holds the view fields for the repair, service, cost and report
 * sections, along with the data, state and media fields that those sections use.
 */
public class RepairEditFragment extends BaseFragment
        implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener,
        MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {

    /**
     * Null until a presenter is assigned, so calls made before then throw a NullPointerException.
     */
    private RepairEditContract.Presenter mPresenter;

    private RealmLogin mRealmLogin;
    public static final String TAG = "RepairEditFragment";
    /**
     * Created at construction, so this field is never null before the first assignment elsewhere.
     */
    private RepairLocal repairLocal = new RepairLocal();

    private RepairBaseController controller;

    //标题区
    private ConstraintLayout clBack, cl_title;
    private ImageView ivBack, iv_download, iv_copy, iv_save, iv_save_dis, iv_edit, iv_delete, iv_share, iv_upload;
    private TextView tvTitle, tv_mediaTitle, tv_basicTitle,tv_costTitle, tv_statusTitle, tv_timeTitle, tv_custTitle, tv_repairContentTitle;
    //修改模式
    private FrameLayout fl_edit_mode;

    /**
     * These four request-code fields are final with no initializer, so every constructor must
     * assign each one exactly once, and they cannot change afterwards.
     */
    private final int ACTIVITY_FILE_CHOOSER;
    private final int ACTIVITY_MEDIA_CHOOSER;
    private final int ACTIVITY_CAMERA_TAKEPICTURE;
    private final int ACTIVITY_CAMERA_TAKEVIDEO;

    // region 编辑模式单据内容区域

    //标题区
    private TextView tv_repair_id;
    /**
     * Declared as TextView even though the name starts with et_, so EditText-only methods need a
     * cast.
     */
    private TextView et_repair_id;
    //Paging
    private ViewFlipper view_flipper;
    private ImageView selectStatus;
    private View v_line1, v_line2, v_line3;

    // 基本信息
    private DetailItemBase1 cl_companyName, cl_contactName, cl_area_type, cl_factory, cl_vendorName;
    private TextView tv_approved_signature, tv_signature;

    private TextView tv_status_text1, tv_status_color1, tv_status_text2, tv_status_color2, tv_status_text3, tv_status_color3, tv_status_text4, tv_status_color4;

    private DetailItemDateTime cl_arrival_time, cl_leave_time, cl_request_date, cl_repair_date, cl_start_date, cl_service_time;

    private ConstraintLayout cl_companyInfoParentLayout, cl_contactInfoParentLayout, cl_companyInfoSubLayout, cl_contactInfoSubLayout;
    private TextView tv_company_name, tv_contact_name, tv_company_sw, tv_contact_sw, tv_address, tv_tel, tv_mobile, tv_email;
    private EditText et_address, et_tel, et_mobile, et_email, et_job_number;
    /**
     * These *_mark fields are TextViews, not EditTexts like the et_ fields beside them.
     */
    private TextView et_address_mark, et_tel_mark, et_mobile_mark, et_email_mark;
    private ImageView iv_company_sw_arrow, iv_contact_sw_arrow, iv_approved_signature, iv_signature;

    //维修资讯
    private ConstraintLayout  cl_lot_number, cl_product_model, cl_product_number;
    private DetailItemBase cl_serial_number;
    private DetailItemBase cl_request_type, cl_product_category, cl_request_user, cl_warranty_type, cl_service_type;
    private TextView tv_working_hours, tv_order_number, tv_product_model, tv_product_number, tv_repair_content,
            tv_lot_number;
    private ImageView iv_product_model_arrow, iv_product_number_arrow;
    private EditText et_order_number, et_product_number, et_repair_content, et_working_hours, et_product_model;


    private EditText et_lot_number;
    private TextView tv_issue_type;
    //服务资讯
    private TextView tv_service_issue_type, tv_service_content, tv_qc_other_signature, tv_manager_signature, tv_job_number;
    private EditText et_service_content;

    //客戶資訊
    private ConstraintLayout cl_message;
    private EditText et_content, et_remark, et_remark_repair;
    private TextView tv_chatNum, tv_note;

    //維修費用
    private TextView tv_repair_data, tv_service_data, tv_repair_content_s, tv_service_content_s, tv_chatNum_s, tv_repair_data_s, tv_service_data_s;
    private LinearLayout l_repair_data, l_service_data, l_cost_data;

    private DetailItemBase cl_teamworker, cl_fix_user, cl_Judge, cl_satisfaction, cl_currency, cl_cost_charge, cl_part_total_cost, cl_tax;
    private EditText et_discount, et_work_cost, et_tech_cost, et_total_cost, et_sub_total_cost, et_decision_description, et_cost_note, et_prevent_description, et_decision_result, et_external_workers;
    private TextView tv_cost, tv_discount, tv_cost_note, tv_external_workers, tv_report_service_content_s, tv_sub_total_cost;
    private TextView tv_report, tv_decision_description, tv_decision_result, tv_prevent_description, tv_work_cost, tv_tech_cost, tv_total_cost, tv_report_repair_content_s, tv_report_d, tv_cost_d, tv_cost_s, tv_report_s;

    private LinearLayout ll_qa_signature_list;
    private TextView tv_dispatchTitle, tv_invoice_title, tv_invoice_number;
    private EditText et_invoice_title, et_invoice_number;

    private TextView tv_report_basic_title, tv_report_repair_status_text, tv_report_repair_content;
    private ImageView iv_qc_other_signature, iv_manager_signature;
    private TextView tv_report_service_content;
    //客戶資訊
    private ImageView iv_repair_gallery, iv_repair_cameraPhoto, iv_repair_cameraVideo, iv_service_gallery, iv_service_cameraPhoto, iv_service_cameraVideo;
    private ImageView iv_repair_gallery2, iv_repair_cameraPhoto2, iv_repair_cameraVideo2, iv_service_gallery2, iv_service_cameraPhoto2, iv_service_cameraVideo2;
    private ImageView iv_gallery, iv_cameraPhoto, iv_cameraVideo, iv_point, iv_qrcode_scan, iv_photo_delete,iv_repair_delete,iv_service_delete,iv_repair_delete2,iv_service_delete2;
    private EditText et_report_repair_content, et_report_service_content;
    private ImageView ivFile, ivRepairFile, ivServiceFile, ivRepairFile2, ivServiceFile2;
    private ConstraintLayout cl_service_picture, cl_service_picture2, cl_repair_picture, cl_repair_picture2;
    // endregion

    private ViewPager vp_mediaPreview, vp_service_mediaPreview, vp_repair_mediaPreview,vp_service_mediaPreview2, vp_repair_mediaPreview2;
    private PreviewMediaFragmentPageAdapter mImageAdapter, mServiceImageAdapter, mRepairImageAdapter,mServiceImageAdapter2, mRepairImageAdapter2;
    private CirclePageIndicator cpi_mediaPreview, cpi_service_mediaPreview, cpi_repair_mediaPreview, cpi_service_mediaPreview2, cpi_repair_mediaPreview2;

    //其他按鈕
    private TextView tv_cancel_edit; //取消編輯
    //附件
    private TextView tv_addPart, tv_service_add_issue, tv_service_addPart, tv_partTitle, tv_add_issue;
    /**
     * Public, so code outside this class can read or replace this field directly.
     */
    public RepairPartListView view_repair_part_list;
    private RepairPartListView view_repair_service_part_list;
    //問題類型
    public IssueTypeSelectorView view_issue_type_selector, view_service_issue_type_selector;
    //問題
    private TextView tv_service_note, tv_service_part_title, tv_service_media_title;

    /**
     * Starts false.
     */
    private boolean editMode;

    private MediaUnits mediaUnits;

    /**
     * All six lists are null until assigned, so each one needs a null check or an assignment
     * before use.
     */
    private List<SaleSkyFile> signature, qaSignature, managerSignature, approverSignature, mediaList, serviceMediaList;
    /**
     * Null until assigned; as a HashMap it keeps at most one value per key, and a repeated put
     * replaces the earlier value.
     */
    private HashMap<String, String> needDeleteFiles;

    /**
     * Starts at 0, which is also a valid index, so "nothing selected" cannot be told apart from
     * the first item by value.
     */
    private int mSelected;

    /**
     * Null until a capture is started; the Uri and path pairs are separate fields, so each one has
     * to be set on its own.
     */
    private Uri takePictureUri;
    private Uri takeVideoUri;
    private String takePicturePath;
    private String takeVideoPath;

    private String status, work_id, company_id, contact_id, vendor_id, repair_id, work_nature_id, factory_id, work_progress_id, area_type_id;
    private String creator_id, uuid, serial_number, arrival_time, leave_time, fax2, signature_require;

    private DialogObject dialog;

    private String companyAddress;
    private String check_in, project_progress_id;

    /**
     * Null until assigned; every JSON field here needs a value before it is read.
     */
    private JSONObject company;
    private JSONArray repairTypeArray, warrantyType, productCategory, productArray;
    private JSONArray areaTypeArray, fixUser, user, statusArray, curencyArray, taxArray;

    /**
     * Public and starts at 0, which is not one of EXIT, MENU or CANCEL.
     */
    public int mMode;
    /**
     * EXIT, MENU and CANCEL are distinct values (1, 2, 3), so comparing with == tells the three
     * apart.
     */
    public static final int EXIT = 1;
    public static final int MENU = 2;
    public static final int CANCEL = 3;
    /**
     * Starts at 0, which matches none of EXIT, MENU or CANCEL until a value is assigned.
     */
    private int exitMode;

    private LinearLayout ll_view_mode;

    private String id;
    private int accountType;
    // region for run time
    private int fileType;
    private int signature1;
    private int signature2;
    private int signature3;
    private int signature4;
    private boolean readonly;
    /**
     * These delete counters all start at 0 and are separate per preview, so changing one leaves
     * the others unchanged.
     */
    private int delPhotoNum;
    private int delRepairPhotoNum;
    private int delServerPhotoNum;
    private int delRepairPhotoNum2;
    private int delServerPhotoNum2;
    private boolean displayCustomerNameOnly;
    private boolean isRequestTimeDisplay;
    private boolean isCheckDateRule;
    private boolean serial_edit;
    /**
     * Null until assigned, so reading its length first throws a NullPointerException.
     */
    private String[] integer_displays;
    private int setFileDataCount;
    private String request_type_id,issue_type_id, issue_category_id, product_model_id, request_user_id, warranty_type_id, fix_ids, teamworker_ids, currency_id, tax, service_type_id, satisfaction_id, judge_id, cost_charge_id, product_category_id;
    private String lot_number;
    // endregion

    private boolean isLocal;
    /**
     * Null until assigned; a list is needed before any view can be added.
     */
    private ArrayList<View> requiredFieldList;
    private boolean needPostMingYangSMS2;
    private boolean needPostMingYangSMS3;

    /**
     * Null until assigned.
     */
    private DetailItemDateTime.OnRepairDateSetListener dateSetlistener;

}
