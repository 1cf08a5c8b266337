/*
 * Drives the repair form screen. It shows one repair on four flipper pages (repair data, service
 * data, cost and report), switches between view mode and edit mode, and turns the widgets back
 * into a RepairLocal for saving, upload, copy or PDF export. A RepairEditContract presenter loads
 * option lists and the repair and hands them back through setOptionalDataList, setData and the
 * other view callbacks. A RepairBaseController opens pickers, signature pads and other screens,
 * and their results come back through setSelectedData and setSignaturePicture. The shared state
 * lives in fields: an id string for each picked value, the JSON option lists, the media and
 * signature lists, and the map of server files to delete. onViewCreated must call initView,
 * setFieldTag, setView and initialRepairData in that order, and getFieldData rebuilds repairLocal
 * from the widgets before anything leaves the screen.
 */
package com.sellelia.skyFamily.fragment_repair.detail;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import com.beltelio.uwmediapicker.UwMediaPicker;
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel;
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.houbb.heaven.util.lang.StringUtil;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.fragment_repair.swipe.RepairDetailSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.DialogThreeButton;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.RepairFormPdfCreator;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.Product;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.GpsObject;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.convertPixel;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.skyUtils.strMethod;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repair edit screen. Holds the view fields for the repair, service, cost and report
 * sections, along with the data, state and media fields that those sections use.
 */
public class RepairEditFragment extends BaseFragment
        implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener,
        MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {

    /**
     * Created in onViewCreated, so every presenter call in this class assumes the view has been
     * created; onDestroy checks it for null because the view may never have been built.
     */
    private RepairEditContract.Presenter mPresenter;

    /**
     * Login snapshot taken in onCreate. It supplies the system environment settings, the
     * permission levels, the offline and ERP flags and the user id used all through the form.
     */
    private RealmLogin mRealmLogin;
    public static final String TAG = "RepairEditFragment";
    /**
     * The repair being shown or edited. setData, newInstance(RepairLocal) and the copy step in
     * setFieldData replace it. getFieldData writes every widget value back into this same object
     * and returns it, so callers receive this instance, not a fresh one.
     */
    private RepairLocal repairLocal = new RepairLocal();

    /**
     * Navigation helper that opens the pickers, signature screens, part and issue editors and list
     * reloads. newInstance passes it in; after the system restores the fragment, onCreate takes it
     * again from the grandparent RepairFragment.
     */
    private RepairBaseController controller;

    //标题区
    private ConstraintLayout clBack, cl_title;
    private ImageView ivBack, iv_download, iv_copy, iv_save, iv_save_dis, iv_edit, iv_delete, iv_share, iv_upload;
    private TextView tvTitle, tv_mediaTitle, tv_basicTitle,tv_costTitle, tv_statusTitle, tv_timeTitle, tv_custTitle, tv_repairContentTitle;
    //修改模式
    private FrameLayout fl_edit_mode;

    /**
     * Request codes for startActivityForResult. onActivityResult compares the returned code with
     * them to tell a photo, a video and a chosen file apart, after first letting the QR scanner
     * claim its own result.
     */
    private final int ACTIVITY_FILE_CHOOSER = 0x241;
    private final int ACTIVITY_MEDIA_CHOOSER = 0x24c;
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 533;
    private final int ACTIVITY_CAMERA_TAKEVIDEO = 566;

    // region 编辑模式单据内容区域

    //标题区
    private TextView tv_repair_id;
    /**
     * Shows the repair number. Although it is a TextView, getFieldData reads its text back into
     * repair_id of repairLocal, so setFieldData must set it for an existing repair.
     */
    private TextView et_repair_id;
    //Paging
    private ViewFlipper view_flipper;
    /**
     * Status arrow. setEditMode shows it only in edit mode. A tap on it, on the status text or on
     * the status color dot opens the status list in onClick.
     */
    private ImageView selectStatus;
    private View v_line1, v_line2, v_line3;

    // 基本信息
    private DetailItemBase1 cl_companyName, cl_contactName, cl_area_type, cl_factory, cl_vendorName;
    private TextView tv_approved_signature, tv_signature;

    /**
     * One status label and one color dot for each flipper page. Every status change in
     * setSelectedData, setOptionalDataList and setFieldData writes all four, so the pages never
     * disagree.
     */
    private TextView tv_status_text1, tv_status_color1, tv_status_text2, tv_status_color2, tv_status_text3, tv_status_color3, tv_status_text4, tv_status_color4;

    /**
     * Date pickers linked through dateSetlistener. The request date sets the minimum for the
     * repair, service and start dates, the start date sets the minimum for arrival, and arrival
     * sets the minimum for leave; calculateWorkHours reads start, arrival or repair date against
     * leave.
     */
    private DetailItemDateTime cl_arrival_time, cl_leave_time, cl_request_date, cl_repair_date, cl_start_date, cl_service_time;

    private ConstraintLayout cl_companyInfoParentLayout, cl_contactInfoParentLayout, cl_companyInfoSubLayout, cl_contactInfoSubLayout;
    private TextView tv_company_name, tv_contact_name, tv_company_sw, tv_contact_sw, tv_address, tv_tel, tv_mobile, tv_email;
    private EditText et_address, et_tel, et_mobile, et_email, et_job_number;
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
    private LinearLayout l_repair_data, l_service_data, l_cost_data, l_report_data;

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
    public RepairPartListView view_repair_part_list;
    private RepairPartListView view_repair_service_part_list;
    //問題類型
    public IssueTypeSelectorView view_issue_type_selector, view_service_issue_type_selector;
    //問題
    private TextView tv_service_note, tv_service_part_title, tv_service_media_title;

    /**
     * True while the form accepts input. setEditMode changes it. The create variants of
     * newInstance set it before the view exists, so onViewCreated opens a new repair directly in
     * edit mode.
     */
    private boolean editMode = false;

    /**
     * Helper for camera target URIs, the file chooser, PDF thumbnails and video thumbnails. The
     * camera, gallery and file actions in onClick and choseMedia go through it.
     */
    private MediaUnits mediaUnits = new MediaUnits();

    /**
     * Signature files for each slot. The customer, manager and approver lists hold only the latest
     * file once setSignaturePicture replaces them; the QA list grows by one file per signature.
     * They are filled from repairLocal in setFieldData and passed to the presenter's save.
     */
    private List<SaleSkyFile> signature = new ArrayList<>();
    private List<SaleSkyFile> qaSignature = new ArrayList<>();
    private List<SaleSkyFile> managerSignature = new ArrayList<>();
    private List<SaleSkyFile> approverSignature = new ArrayList<>();
    /**
     * Attachments for the repair (issue) side and the service (solution) side. fileType decides
     * which list a new photo, video or file joins. setPicVideo feeds each list to several view
     * pagers at once: the repair list to three pagers and the service list to two.
     */
    private List<SaleSkyFile> mediaList = new ArrayList<>();
    private List<SaleSkyFile> serviceMediaList = new ArrayList<>();
    /**
     * Base names of server files the user removed, mapped to "RepairIssue" or "RepairSolution".
     * The delete methods fill it, getDeleteFiles hands it out, and setFieldData starts a new map
     * whenever it reloads media.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();

    private int mSelected = 0;

    /**
     * Camera target URIs kept between starting the camera app and onActivityResult. They are
     * needed there because the stored file name is cut from the URI text after "/name/".
     */
    private Uri takePictureUri;
    private Uri takeVideoUri;
    private String takePicturePath;
    private String takeVideoPath;

    /**
     * Status key of the repair. It is "0" until a loaded repair or a status pick sets it, and
     * getFieldData copies it into repairLocal together with the label text and color.
     */
    private String status = "0";
    /**
     * Ids of the current picks. The widget shows the name and the matching id is kept here;
     * getFieldData pairs the two when it builds repairLocal. A pick that returns nothing resets
     * its id to an empty string.
     */
    private String work_id = "";
    private String company_id = "";
    private String contact_id = "";
    private String vendor_id = "";
    private String repair_id = "";
    private String work_nature_id = "";
    private String factory_id = "";
    private String work_progress_id = "";
    private String area_type_id = "";
    private String creator_id = "";
    private String uuid = "";
    private String serial_number = "";
    private String arrival_time = "";
    private String leave_time = "";
    private String fax2 = "";
    /**
     * Comma text from the system environment that names the date fields which must be filled
     * before the customer may sign. signatureRequirementCheck tests it with contains, so
     * "repair_date,leave_time" requires exactly those two.
     */
    private String signature_require;

    /**
     * Confirmation dialog built in confirmExit. It is kept in a field so that both button
     * callbacks can close the same dialog.
     */
    private DialogObject dialog;

    private String companyAddress = "";
    private String check_in = "";
    private String project_progress_id = "";

    /**
     * The selected company as JSON. It is null until a company is picked or setFieldData rebuilds
     * it from repairLocal. The contact and factory pickers need it, and while it is null they open
     * the company picker instead.
     */
    private JSONObject company;
    /**
     * Option lists delivered by setOptionalDataList. They are used to open pickers and to turn
     * stored keys back into display text; when a list is still empty, setFieldData shows the
     * stored names.
     */
    private JSONArray repairTypeArray = new JSONArray();
    private JSONArray warrantyType = new JSONArray();
    private JSONArray productCategory = new JSONArray();
    private JSONArray productArray = new JSONArray();
    private JSONArray areaTypeArray = new JSONArray();
    private JSONArray fixUser = new JSONArray();
    private JSONArray user = new JSONArray();
    private JSONArray statusArray = new JSONArray();
    private JSONArray curencyArray = new JSONArray();
    private JSONArray taxArray = new JSONArray();

    /**
     * RepairFragment.CREATE or RepairFragment.EDIT. refreshLocalDataFragment switches it to EDIT
     * after a local save, and many branches in setEditMode, checkSaveState and changePage depend
     * on it.
     */
    public int mMode = RepairFragment.CREATE;
    /**
     * Exit targets accepted by confirmExit. EXIT goes back to the list, MENU opens the main menu
     * and CANCEL goes back to the select-data screen; the host's def_key can override all of them.
     */
    public static final int EXIT = 1;
    public static final int MENU = 2;
    public static final int CANCEL = 3;
    private int exitMode = EXIT;

    private LinearLayout ll_view_mode;

    /**
     * Local record id used for the Realm lookup of offline repairs and when refreshing through the
     * controller; repair_id holds the repair number.
     */
    private String id = "";
    /**
     * Account type of the selected customer. A value of 1 switches to the personal layout in
     * setAccountTypeMode and makes isSaveAble skip the contact and factory fields.
     */
    private int accountType = 0;
    // region for run time
    private int fileType = 0;
    /**
     * Counters for the four signature slots. When a counter is non-zero, the slot's current
     * drawing is handed to the signature screen; otherwise null is passed.
     */
    private int signature1 = 0;
    private int signature2 = 0;
    private int signature3 = 0;
    private int signature4 = 0;
    /**
     * True when the repair permission level is 2. setView and setEditMode then hide the edit
     * button, which leaves the form in view mode.
     */
    private boolean readonly =  false;
    /**
     * Page index of the last attachment deleted from each pager. The delete methods read it from
     * getCurrentItem and use it to remove the item.
     */
    private int delPhotoNum = -1;
    private int delRepairPhotoNum = -1;
    private int delServerPhotoNum = -1;
    private int delRepairPhotoNum2 = -1;
    private int delServerPhotoNum2 = -1;
    /**
     * System setting. In view mode it hides the factory, area, contact and contact details,
     * leaving only the customer name; edit mode always shows everything.
     */
    private boolean displayCustomerNameOnly = false;
    /**
     * When true, the request date keeps a time and a new repair defaults to the current date and
     * time. Otherwise setView limits the picker to a date and the default is today.
     */
    private boolean isRequestTimeDisplay = false;
    /**
     * System setting that turns on the date ordering rules in dateSetlistener and canCheck. When
     * false, pickers get no minimum dates and every check-in time passes.
     */
    private boolean isCheckDateRule = true;
    /**
     * Turned false once a serial number has filled in the company, which keeps the company picker
     * from opening; setEditMode recomputes it from the company item's editability.
     */
    private boolean serial_edit = true;
    /**
     * Currency keys split from a comma list. checkCostPrice keeps two decimals in the total for
     * these currencies and rounds the total to whole units for all others.
     */
    private String[] integer_displays = null;
    /**
     * setFieldData rebuilds the media and signature lists from repairLocal only while this is 0.
     * setView and confirmExit reset it to 0.
     */
    private int setFileDataCount = 0;
    private String request_type_id = "";
    private String issue_type_id = "";
    private String issue_category_id = "0";
    private String product_model_id = "";
    private String request_user_id = "";
    private String warranty_type_id = "";
    private String fix_ids = "";
    private String teamworker_ids = "";
    private String currency_id = "";
    private String tax = "";
    private String service_type_id = "";
    private String satisfaction_id = "";
    private String judge_id = "";
    private String cost_charge_id = "";
    private String product_category_id = "";
    private String lot_number = "";
    // endregion

    private boolean isLocal = false;
    /**
     * Views named by the required-field rules for the current mode and status. A rule whose tag
     * matches no view adds null, and the instanceof checks in the watcher, hint and save loops
     * skip those entries.
     */
    private ArrayList<View> requiredFieldList = new ArrayList<>();
    /**
     * Flags computed in getFieldData: the first when engineers are assigned to a repair that had
     * none, the second when a first customer signature is added. They are exposed through
     * isNeedPostMingYangSMS2 and isNeedPostMingYangSMS3.
     */
    private boolean needPostMingYangSMS2 = false;
    private boolean needPostMingYangSMS3 = false;

    /**
     * System settings. When on, the arrival and leave pickers use the check-in and check-out date
     * types, which stamp the current time together with a GPS location instead of a free pick.
     */
    private boolean checkInMode = false;
    private boolean checkOutMode = false;
    /**
     * Listener shared by every date picker. Each callback gets the new value as text (empty when
     * cleared), narrows the pickers that depend on it and then recalculates working hours.
     */
    private DetailItemDateTime.OnRepairDateSetListener dateSetlistener = new DetailItemDateTime.OnRepairDateSetListener() {
        @Override
        public void onRequestDateSet(String str) {
            // The repair, service and start dates may not be earlier than the request date. When
            // the request date is now or later, the arrival, service and start pickers also open
            // on it.
            if(isCheckDateRule){
                Date requestDate = SkyDateUtils.stringToDate(str, SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
                cl_repair_date.setMinDateTime(requestDate);
                cl_service_time.setMinDateTime(requestDate);
                cl_start_date.setMinDateTime(requestDate);

                if (requestDate.getTime() >= dateMethod.String2date(dateMethod.getDateTime()).getTime())
                {
                    cl_arrival_time.setPickerDate(requestDate);
                    cl_service_time.setPickerDate(requestDate);
                    cl_start_date.setPickerDate(requestDate);
                }
            }
        }

        @Override
        public void onRepairDateSet(String str) {
            // The repair date and the service time show the same value, so a set here is mirrored
            // into the service picker; while no start date exists, arrival may not fall before
            // that day. Clearing it clears the service time and makes start and arrival show their
            // error on tap.
            if(!str.equals("")){
                cl_service_time.setDate(dateMethod.String2date(str),false);
                if(isCheckDateRule){
                    cl_start_date.setShowErrorWhenClick(false);
                    cl_arrival_time.setShowErrorWhenClick(false);

                    if (cl_start_date.getDate() == null) {
                        Date repairDate = SkyDateUtils.stringToDate(str, SkyDateUtils.DATE_FORMAT);
                        cl_arrival_time.setMinDate(repairDate);
                    }
                }
            }else{
                if(isCheckDateRule){
                    cl_service_time.setNull();
                    cl_start_date.setShowErrorWhenClick(true);
                    cl_arrival_time.setShowErrorWhenClick(true);
                }
            }

            calculateWorkHours();
        }

        @Override
        public void onServiceDateSet(String str) {
            // The reverse mirror of onRepairDateSet: a service date is copied into the repair date
            // and, while the start date is empty, becomes the earliest day for arrival.
            if(!str.equals("")){
                cl_repair_date.setDate(dateMethod.String2date(str), false);
                if(isCheckDateRule){
                    cl_start_date.setShowErrorWhenClick((false));
                    cl_arrival_time.setShowErrorWhenClick(false);

                    if (cl_start_date.getDate() == null) {
                        Date serviceDate = SkyDateUtils.stringToDate(str, SkyDateUtils.DATE_FORMAT);
                        cl_arrival_time.setMinDate(serviceDate);
                    }
                }
            } else {
                if(isCheckDateRule){
                    cl_repair_date.setNull();
                    cl_start_date.setShowErrorWhenClick(true);
                    cl_arrival_time.setShowErrorWhenClick(true);
                }
            }

            calculateWorkHours();
        }

        @Override
        public void onStartDateSet(String str) {
            // Arrival must be at least one minute after the start: a start of 09:30 gives an
            // arrival minimum of 09:31. When the start lies in the future, the arrival picker also
            // opens on that minute.
            if(isCheckDateRule) {
                if (!str.equals("")) {
                    Date startDate = SkyDateUtils.stringToDate(dateMethod.AddDateTime(str, "MI", 1), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
                    cl_arrival_time.setMinDateTime(startDate);
                    if (dateMethod.String2date(str).getTime() >= dateMethod.String2date(dateMethod.getDateTime()).getTime()) {
                        cl_arrival_time.setPickerDate(startDate);
                    }
                } else {
                    // no start date: the arrival minimum falls back to the service date
                    Date serviceDate = SkyDateUtils.stringToDate(cl_service_time.getStringDate(), SkyDateUtils.DATE_FORMAT);
                    cl_arrival_time.setMinDate(serviceDate);
                }
            }

            calculateWorkHours();
        }

        @Override
        public void onArrivalDateSet(String str) {
            if (isCheckDateRule) {
                // A set arrival lets leave begin one minute later, and hides the clear buttons of
                // the repair and service dates so the date that arrival depends on cannot be
                // removed. Clearing arrival undoes both.
                if (!str.equals("")) {
                    String start_dateTime = dateMethod.AddDateTime(str, "MI", 1);
                    Date endDate = SkyDateUtils.stringToDate(start_dateTime ,SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
                    cl_leave_time.setMinDateTime(endDate);
                    if (dateMethod.String2date(str).getTime() >= dateMethod.String2date(dateMethod.getDateTime()).getTime()) {
                        cl_leave_time.setPickerDate(endDate);
                    }
                    cl_leave_time.setShowErrorWhenClick(false);
                    cl_repair_date.showClearBtn(false);
                    cl_service_time.showClearBtn(false);
                    Log.d("RepairEditFragment", "onArrivalDateSet: " + start_dateTime);
                } else {
                    cl_leave_time.setShowErrorWhenClick(true);  //arrival date 是空的"-" 就要讓 leave date 點不動
                    cl_repair_date.showClearBtn(true);
                    cl_service_time.showClearBtn(true);
                }
            }

            calculateWorkHours();
        }

        @Override
        public void onLeaveDateSet(String str) {
            if (isCheckDateRule) {
                // The arrival clear button shows only while leave is empty, so arrival cannot be
                // removed while a leave time still depends on it.
                cl_arrival_time.showClearBtn(str.equals(""));
            }

            calculateWorkHours();
        }

        @Override
        public void onArrivalCheckIn() {
            // When the rules are on, check-in needs a service date first. After the user confirms,
            // canCheck tests the current time, and only a passing time is stamped with a location
            // by startLocationCheck.
            if (cl_service_time.getDate() == null && isCheckDateRule) {
                showAlertDialog(getString(Translation.Key.Check_In_1061), getString(Translation.Key.Please_Enter_Service_Date_1280));
            } else {
                SkyDialogUtils.showDialogTwoButton(mActivity,
                        getString(Translation.Key.Check_in_function_Arrived_828),
                        getString(Translation.Key.Clock_in_996),
                        getString(Translation.Key.Cancel_55),
                        getString(Translation.Key.OK_177),
                        new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialog) {
                                dialog.dismiss();
                                Date currentTime = Calendar.getInstance().getTime();
                                if (canCheck(currentTime, DetailItemDateTime.REPAIR_ARRIVE_CHECK_IN)) {
                                    startLocationCheck(cl_arrival_time, currentTime);
                                }
                            }
                        });
            }
        }

        @Override
        public void onLeaveCheckOut() {
            // Check-out works like check-in but first needs an arrival time, and stamps the leave
            // picker with the current time.
            if (cl_arrival_time.getDate() == null && isCheckDateRule) {
                showAlertDialog(getString(Translation.Key.Check_In_1061), getString(Translation.Key.Please_Enter_Arrival_Date_1279));
            } else {
                SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Check_in_function_Leave_1077),
                        getString(Translation.Key.Clock_in_996),
                        getString(Translation.Key.Cancel_55),
                        getString(Translation.Key.OK_177),
                        new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialog) {
                                dialog.dismiss();
                                Date currentTime = Calendar.getInstance().getTime();
                                if (canCheck(currentTime, DetailItemDateTime.REPAIR_LEAVE_CHECK_OUT)) {
                                    startLocationCheck(cl_leave_time, currentTime);
                                }
                            }
                        });
            }
        }
    };

    /**
     * Create or edit by repair number. Create mode starts editing at once and, when the login is
     * offline, marks the new repair as local. A null repair_id becomes an empty string so the
     * later length checks do not throw.
     */
    public static RepairEditFragment newInstance(int mMode, String repair_id, RepairBaseController controller) {

        RepairEditFragment fragment = new RepairEditFragment();
        fragment.repair_id = repair_id != null ? repair_id : "";
        fragment.mMode = mMode;
        fragment.controller = controller;
        if (fragment.mMode == RepairFragment.CREATE) {
            fragment.editMode = true;
            if (RealmLogin.getLogin().isOffline()) {
                fragment.isLocal = true;
            }
        }
        return fragment;
    }

    /**
     * Opens a saved repair in view mode. isLocal makes initialRepairData choose between a Realm
     * lookup by id and a presenter fetch by repair_id.
     */
    public static RepairEditFragment newInstance(String id, String repair_id, boolean isLocal, RepairBaseController controller) {

        RepairEditFragment fragment = new RepairEditFragment();
        fragment.id = id;
        fragment.repair_id = repair_id;
        fragment.isLocal = isLocal;
        fragment.mMode = RepairFragment.EDIT;
        fragment.controller = controller;
        return fragment;
    }

    /**
     * Create mode seeded from an existing repair. Because the seed's repair_id is not empty,
     * setFieldData copies selected fields from it into a fresh RepairLocal.
     */
    public static RepairEditFragment newInstance(RepairLocal repairLocal, RepairBaseController controller) {

        RepairEditFragment fragment = new RepairEditFragment();
        fragment.repairLocal = repairLocal;
        fragment.mMode = RepairFragment.CREATE;
        fragment.editMode = true;
        fragment.controller = controller;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recover Instance when killed by system
        if (savedInstanceState != null) {
            // The controller passed to newInstance does not survive a restore, so it is taken
            // again from the grandparent RepairFragment, assuming that nesting of fragments.
            if (getParentFragment().getParentFragment() instanceof RepairFragment) {
                controller = ((RepairFragment) getParentFragment().getParentFragment()).getController();
            }
        }

        mRealmLogin = RealmLogin.getLogin();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes the current widget values into repairLocal, so the object held by this fragment
        // includes any unsaved edits.
        getFieldData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.sellelia.skyFamily.R.layout.fragment_repair_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter = new RepairEditPresenter();

        SystemEnvironment system_environment = mRealmLogin.getSystem_environment();
        // Settings are read before initView because setView, setFieldData and setEditMode all
        // branch on them; a null request-time setting leaves isRequestTimeDisplay false.
        displayCustomerNameOnly = system_environment.getRepair_sky_only_display_customer_name().equals("yes");
        integer_displays = system_environment.getInteger_Display().split(",");
        isCheckDateRule = system_environment.isRepair_sky_check_date();
        if (system_environment.getRepair_Request_Time_Display() != null) {
            isRequestTimeDisplay = system_environment.getRepair_Request_Time_Display().equals("1");
        }

        // Any other value of the SKYFAMILY_REPAIR permission leaves the form editable.
        if (mRealmLogin.getPermission(RealmLogin.SKYFAMILY_REPAIR) == 2) {
            readonly = true;
        }

        // Order matters. Views must be found before they are tagged, the tags must exist before
        // setFieldData looks up required fields, and setView must set check-in modes and listeners
        // before the first fill. The presenter's init runs only on a fresh start.
        initView(view);
        setFieldTag();
        updateText(view);
        setView();
        mPresenter.start(this);
        if (savedInstanceState == null) {
            mPresenter.init(mRealm);
        }
        // initialRepairData fills or fetches the repair, setEditMode then applies the mode chosen
        // in newInstance, and the first flipper page is shown.
        initialRepairData();
        setEditMode(editMode);
        changePage("0");
        // The cost page is viewable only when SKYFAMILY_REPAIR_COST_VIEW equals 3.
        setCostPageViewable(mRealmLogin.getPermission(RealmLogin.SKYFAMILY_REPAIR_COST_VIEW) == 3);
    }

    @Override
    public void onDestroy() {
        // Stopping the presenter closes the Realm it opened in start.
        if (mPresenter != null) mPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // IntentIntegrator returns null for request codes that are not its scan, so a non-null
        // result always ends the method here. A cancelled scan has null contents and is ignored;
        // scanned text goes to the presenter as the lookup key.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                String uuid = result.getContents();
                Log.d("RepairEditFragment", "onActivityResult QR code: " + uuid);
                showLoading(true);
                mPresenter.getQRCodeScan(uuid);
            }
            return;
        }

        // Camera and file results are handled only on RESULT_OK; a cancelled capture adds nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                String fileName = "";
                // The stored name is the part of the camera URI after "/name/", so
                // ".../name/IMG_1.jpg" gives "IMG_1.jpg" and any other URI gives an empty name.
                // The fourth SaleSkyFile argument is 0 for photos, 1 for videos and 2 for chosen
                // files.
                if (takePictureUri != null && takePictureUri.toString().contains("/name/")) {
                    fileName = takePictureUri.toString().split("/name/")[1];
                }
                takePicturePath = fileName;

                fileName = takePicturePath;
                SaleSkyFile file = new SaleSkyFile(takePicturePath, fileName, null, 0, true);

                // fileType was set by the button that opened the camera: 1 sends the capture to
                // the repair list and any other value sends it to the service list.
                if (fileType == 1) {
                    mediaList.add(file);
                } else {
                    serviceMediaList.add(file);
                }

                // setPicVideo rebuilds every pager over the changed list and rechecks the save
                // button, since attachments may be required.
                setPicVideo();
            } else if (requestCode == ACTIVITY_CAMERA_TAKEVIDEO) {
                String fileName = "";
                if (takeVideoUri != null && takeVideoUri.getPath().contains("/name/")) {
                    fileName = takeVideoUri.toString().split("/name/")[1];
                }
                takeVideoPath = fileName;

                fileName = takeVideoPath;
                SaleSkyFile file = new SaleSkyFile(takeVideoPath, fileName, null, 1, true);

                if (fileType == 1) {
                    mediaList.add(file);
                } else {
                    serviceMediaList.add(file);
                }

                setPicVideo();
            } else if (requestCode == ACTIVITY_FILE_CHOOSER) {
                // A single pick arrives in getData with no ClipData, while several picks arrive as
                // ClipData items. Each path is resolved to a file path, given a thumbnail by
                // generateImageFromPdf and stored as type 2.
                if (data.getData() != null && data.getClipData() == null) {
                    // 單選擇
                    String path = FilePathResolver.getPathFromUri(data.getData(), getContext());
                    String thumb_path = mediaUnits.generateImageFromPdf(getContext(), path);
                    SaleSkyFile file = new SaleSkyFile(path, thumb_path, null, 2, true);
                    if (fileType == 1) {
                        mediaList.add(file);
                    } else {
                        serviceMediaList.add(file);
                    }
                } else {
                    // 多選
                    ClipData clip = data.getClipData();
                    int countSize = clip.getItemCount();
                    if (countSize > 0) {
                        Uri[] pictureArr = new Uri[countSize];
                        String[] filePath_String = new String[countSize];
                        for (int i = 0; i < countSize; i++) {
                            pictureArr[i] = clip.getItemAt(i).getUri();
                            filePath_String[i] = FilePathResolver.getPathFromUri(pictureArr[i], getContext());
                            String path = filePath_String[i];
                            String thumb_path = mediaUnits.generateImageFromPdf(getContext(), filePath_String[i]);
                            SaleSkyFile file = new SaleSkyFile(path, thumb_path, null, 2, true);
                            if (fileType == 1) {
                                mediaList.add(file);
                            } else {
                                serviceMediaList.add(file);
                            }
                        }
                    }
                }
                setPicVideo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Log.i("RepairEditFragment", "onClick " + v.getId());
        // Views are routed here by setView. Most actions work only in edit mode, while navigation,
        // tabs, chat, share, copy, download, upload and delete also work in view mode.
        switch (v.getId()) {
            case R.id.et_tel_mark: {
                // Dialling is offered only for a saved repair. Only digits and commas are kept, so
                // "(02) 1234-5678,12" becomes "0212345678,12", and both the raw text and the
                // filtered text need at least 8 characters.
                String s = et_tel.getText().toString();
                if (mMode==RepairFragment.EDIT & s.length()>=8) {
                    String digits="";
                    for (int i=0 ; i<s.length() ; i++) {
                        if ("0123456789,".indexOf(s.substring(i, i + 1))>-1) digits+=s.substring(i,i+1);
                    }
                    if (digits.length()>=8) PhoneCaller.call(mActivity, digits);
                }
                return;
            }
            case R.id.et_mobile_mark: {
                // Same as the phone case, but only digits are kept and both texts need at least 10
                // characters.
                String s = et_mobile.getText().toString();
                if (mMode==RepairFragment.EDIT & s.length()>=10) {
                    String digits="";
                    for (int i=0 ; i<s.length() ; i++) {
                        if ("0123456789".indexOf(s.substring(i, i + 1))>-1) digits+=s.substring(i,i+1);
                    }
                    if (digits.length()>=10) PhoneCaller.call(mActivity, digits);
                }
                return;
            }
            case R.id.et_email_mark: {
                // Sends ACTION_SEND with the address as recipient when the text has at least 8
                // characters and contains both "@" and "."; nothing happens if no app can handle
                // it.
                if (mMode==RepairFragment.EDIT & et_email.getText().toString().length()>=8) {
                    if (et_email.getText().toString().indexOf("@")>-1 & et_email.getText().toString().indexOf(".")>-1) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{et_email.getText().toString()});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        }
                    }
                }
                return;
            }
            case R.id.et_address_mark: {
                // Navigation opens only in view mode of a saved repair, and only for an address of
                // 10 or more characters.
                if (!editMode & mMode==RepairFragment.EDIT & et_address.getText().toString().length()>=10) {
                    GoogleMapNavigator.navigationByAddress(mActivity, et_address.getText().toString());
                }
                return;
            }

            case R.id.cl_service_type:
                if (editMode) {
                    mPresenter.getServiceType();
                }
                return;

            case R.id.iv_qc_other_signature:
                // The signature screen gets the slot's current drawing when the slot's counter is
                // non-zero, otherwise null. Slots 2, 3 and 4 match the states that
                // setSignaturePicture later receives back.
                if (editMode) {
                    iv_qc_other_signature.buildDrawingCache();
                    controller.setSignature(2, signature2 != 0 ? iv_qc_other_signature.getDrawingCache() : null);
                }
                return;
            case R.id.iv_manager_signature:
                if (editMode) {
                    iv_manager_signature.buildDrawingCache();
                    controller.setSignature(3, signature3 != 0 ? iv_manager_signature.getDrawingCache() : null);
                }
                return;
            case R.id.iv_approved_signature:
                if (editMode) {
                    iv_approved_signature.buildDrawingCache();
                    controller.setSignature(4, signature4 != 0 ? iv_approved_signature.getDrawingCache() : null);
                }
                return;
            case R.id.tv_repair_data:
            case R.id.tv_service_data:
            case R.id.tv_report:
            case R.id.tv_cost:
                // Tab and section views carry an index as their tag; its text selects the flipper
                // child in changePage or the visible half in changeContent and
                // changeReportContent.
                changePage(v.getTag() + "");
                return;
            case R.id.tv_repair_content:
            case R.id.tv_service_content:
                changeContent(v.getTag() + "");
                return;
            case R.id.tv_report_repair_content:
            case R.id.tv_report_service_content:
                changeReportContent(v.getTag() + "");
                return;
            case R.id.iv_point:
                // Phone-only options sheet. It receives isLocal, readonly and this fragment as its
                // click listener.
                PointBottomSheetDialogFragment.newInstance(isLocal,readonly,this).show(getChildFragmentManager(), "point_dialog_fragment");
                return;

            case R.id.tv_status_text1:
            case R.id.tv_status_color1:
            case R.id.selectStatus:
                // The status list may already have been filtered by the close permission in
                // setOptionalDataList.
                if (editMode) controller.openSelectFragment(RepairFragment.STATUS,statusArray,"","");
                return;

            case R.id.iv_save:
                // isFastClick stops double taps. getFieldData writes the form into repairLocal,
                // and an offline create is marked local. The presenter's save then receives the
                // parts from the repair part list, both media lists and all four signature lists.
                if (!mPresenter.isFastClick()) {
                    controller.showLoading(true);
                    RepairLocal rl = getFieldData();
                    if (mRealmLogin.isOffline() && mMode==RepairFragment.CREATE ) rl.setLocal(true);
                    JSONArray partArray = view_repair_part_list.getPartArray();
                    mPresenter.save(mMode, rl, partArray, mediaList, serviceMediaList, signature, qaSignature, managerSignature, approverSignature);
                }
                return;

            case R.id.cl_back:
            case R.id.tv_cancel_edit:
                // Back and cancel pass EXIT to confirmExit, and the menu button passes MENU.
                confirmExit(EXIT);
                return;
            case R.id.cl_request_type:
                // Picker calls pass the list, the preselected ids and the key field to match on;
                // the pick comes back through setSelectedData with the same RepairFragment code.
                if (editMode) controller.openSelectFragment(RepairFragment.REPAIR_TYPE,repairTypeArray,"","");
                return;
            case R.id.cl_product_category: {
                Log.d("RepairEditFragment", "onClick: "+cl_product_category.getEditable());
                // The category picker opens only while the category item is editable, which
                // setEditMode allows only when no serial number is set; entries are matched on
                // category_id.
                if (editMode && cl_product_category.getEditable()) controller.openSelectFragment(RepairFragment.PRODUCT_CATEGORY, productCategory, "", "category_id");
                return;
            }
            case R.id.cl_serial_number:
                // A parent that is not a RepairFragment always allows the serial picker in edit
                // mode; under a RepairFragment, its def_key must be non-null for the check.
                if (editMode) {
                    if (getParentFragment() instanceof RepairFragment) {
                        // the serial number stays fixed when created from a product resume
                        if (!((RepairFragment) getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
                            controller.setSerialNumber();
                        }
                    }
                    else {
                        controller.setSerialNumber();
                    }
                }
                return;
            case R.id.iv_product_model_arrow:

                // Passes the size of productArray and the chosen category to the presenter's
                // product lookup; the product arrow is visible only when no serial number is set.
                if (editMode) mPresenter.getProduct(productArray.length(), product_category_id);
                return;
            case R.id.iv_product_number_arrow:

                if (editMode) controller.setPartNumber();
                return;
            case R.id.iv_gallery:
            case R.id.iv_repair_gallery:
            case R.id.iv_repair_gallery2:
                // fileType is set before the edit check, so it also changes in view mode even
                // though no picker opens then.
                fileType = 1;
                if (editMode) {
                    choseMedia();
                }
                return;

            case R.id.iv_cameraPhoto:
            case R.id.iv_repair_cameraPhoto:
            case R.id.iv_repair_cameraPhoto2:
                fileType = 1;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Mode 0 asks for a photo target and mode 1 for a video target. EXTRA_OUTPUT
                    // is only added when a URI came back. The request codes must match the codes handled
                    // when results return.
                    takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (takePictureUri != null)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                    startActivityForResult(intent, ACTIVITY_CAMERA_TAKEPICTURE);
                }
                return;
            case R.id.iv_cameraVideo:
            case R.id.iv_repair_cameraVideo:
            case R.id.iv_repair_cameraVideo2:
                fileType = 1;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // Video capture writes to takeVideoUri, and onActivityResult reads the stored
                    // file name back from that URI.
                    takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                    startActivityForResult(intent, ACTIVITY_CAMERA_TAKEVIDEO);
                }
                return;
            case R.id.iv_edit:
                // Enters edit mode without reloading anything. Cancelling later through
                // confirmExit refills the fields from repairLocal.
                setEditMode(true);
                return;
            case R.id.ibtn_menu:
                confirmExit(MENU);
                return;
            case R.id.iv_download:
                download();
                return;
            case R.id.iv_upload:
                upload();
                return;
            case R.id.iv_delete:
                deleteLocalRepair();
                return;
            case R.id.iv_copy:
                copy();
                return;
            case R.id.iv_signature:
                // The customer signature pad opens only after every date named in
                // signature_require has been filled.
                if (editMode) signatureRequirementCheck();
                return;

            case R.id.iv_service_gallery:
            case R.id.iv_service_gallery2:
                // Service-side buttons set fileType to 2, so their results go to serviceMediaList.
                fileType = 2;
                if (editMode) choseMedia();

                return;

            case R.id.iv_service_cameraPhoto:
            case R.id.iv_service_cameraPhoto2:
                fileType = 2;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (takePictureUri != null)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                    startActivityForResult(intent, ACTIVITY_CAMERA_TAKEPICTURE);
                }
                return;
            case R.id.iv_service_cameraVideo:
            case R.id.iv_service_cameraVideo2:
                fileType = 2;
                if (editMode) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                    startActivityForResult(intent, ACTIVITY_CAMERA_TAKEVIDEO);
                }

                return;
            case R.id.iv_service_file:
            case R.id.iv_service_file2:
                fileType = 2;
                if (editMode) mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, this);
                return;

            case R.id.iv_share:
                sharePDF();
                return;
            case R.id.tv_add_issue: {
                if (editMode) {
                    // The tag on tv_add_issue holds addIssueCode from setRequiredFieldViewList,
                    // which tells the issue screen which issue parts are required; the current
                    // issue list is passed for editing. The service button reads the same tag.
                    controller.showIssueSelectFragment(Integer.parseInt(tv_add_issue.getTag().toString()), view_issue_type_selector.getIssueArrayList(), this);
                }
                return;
            }
            case R.id.tv_service_add_issue: {
                if (editMode) {
                    controller.showIssueSelectFragment(Integer.parseInt(tv_add_issue.getTag().toString()), view_service_issue_type_selector.getIssueArrayList(), this);
                }
                return;
            }
            case R.id.cl_warranty_type:
                //보증
                if (editMode) controller.openSelectFragment(RepairFragment.WARRANTY_TYPE,warrantyType,"","key");
                return;
            case R.id.cl_currency: //통화
                if (editMode) controller.openSelectFragment(RepairFragment.CURRENCY,curencyArray,"","");
                return;
            case R.id.cl_tax: //세금
                if (editMode) controller.openSelectFragment(RepairFragment.TAX,taxArray,"","");
                return;
            case R.id.cl_area_type:
                if(editMode) controller.openSelectFragment(RepairFragment.AREA_TYPE,areaTypeArray,"","key");
                return;
            case R.id.cl_Judge:
                // The judge, satisfaction and cost-charge lists are asked from the presenter on
                // every tap instead of being kept in fields.
                if (editMode) mPresenter.getJudge();
                return;
            case R.id.cl_satisfaction:
                if (editMode) mPresenter.getSatisfaction();
                return;

            case R.id.iv_repair_delete:
                // Each delete button removes the page currently shown in its own pager and records
                // the file for server deletion when it did not come from the device.
                deleteRepairPhoto();
                return;
            case R.id.iv_repair_delete2:
                deleteRepairPhoto2();
                return;

            case R.id.iv_service_delete:
                deleteServicePhoto();
                return;

            case R.id.iv_service_delete2:
                deleteServicePhoto2();
                return;


            case R.id.iv_file:
            case R.id.iv_repair_file:
            case R.id.iv_repair_file2:
                fileType = 1;
                if (editMode) mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, this);
                return;

            case R.id.cl_request_user:
                // The request-user list preselects request_user_id and matches entries on id.
                if (editMode) controller.openSelectFragment(RepairFragment.USER_GET, user, request_user_id, "id");
                return;

            case R.id.iv_qrcode_scan: {
                // Starts a QR-only scan on camera id 0, without a beep and without saving the
                // barcode image. Because it is started for this fragment, the result returns
                // through onActivityResult.
                IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                integrator.setPrompt("QR code scan");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setBarcodeImageEnabled(false);
                integrator.initiateScan();
                return;
            }
            case R.id.cl_cost_charge: {
                //비용 수수료
                if (editMode) mPresenter.getCostCharge();
                return;
            }
            case R.id.cl_fix_user: {

                // The engineer list is narrowed to the selected service area by
                // getFilterFixUserArray, preselects fix_ids and matches on user_id.
                if (editMode) controller.openSelectFragment(RepairFragment.FIX_USER_GET,getFilterFixUserArray(),fix_ids,"user_id");
                return;
            }
            case R.id.cl_teamworker: {
                if (editMode) controller.openSelectFragment(RepairFragment.TEAMWORKER_GET,user, teamworker_ids, "id");
                return;
            }
            case R.id.cl_message: {
                // Opens the discussion and records the current count in RepairChat, so
                // checkMessage and updateDiscussNum keep the badge hidden until the count changes.
                // A null or empty count is stored as 0.
                controller.setMessage(repair_id);
                String s = repairLocal.getRepair_discuss_count();
                RepairChat.update(mRealm, new RepairChat(repair_id, Integer.parseInt(s == null || s.length() == 0 ? "0" : s)));
                tv_chatNum.setVisibility(View.INVISIBLE);
                return;
            }
            case R.id.cl_part_total_cost: {
                // The tag on tv_addPart holds addPartCode. The part screen gets the current parts
                // from the repair part list, and results return as PART or PRODUCT.
                if (editMode) controller.showPartDetailFragment(Integer.parseInt(tv_addPart.getTag().toString()), view_repair_part_list.getPartArray());
                return;
            }
            case R.id.tv_addPart:
            case R.id.tv_service_addPart: {
                if (editMode) controller.showPartDetailFragment(Integer.parseInt(tv_addPart.getTag().toString()), view_repair_part_list.getPartArray());
                return;
            }

            case R.id.cl_companyInfoParentLayout: {
                // Toggles the company details. The arrow turns 180 degrees when they are open, and
                // the collapsed header shows the company name. For account type 1 or when
                // isBeeMaxCorp is true, the contact details, whose header is hidden, open and
                // close with the company details.
                cl_companyInfoSubLayout.setVisibility(cl_companyInfoSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_company_sw_arrow.setRotation(cl_companyInfoSubLayout.getVisibility() == View.VISIBLE ? 180f : 0f);
                tv_company_name.setText(cl_companyInfoSubLayout.getVisibility() == View.GONE ? cl_companyName.getValue() : "");

                if (accountType == 1 || mRealmLogin.isBeeMaxCorp()) cl_contactInfoSubLayout.setVisibility(cl_companyInfoSubLayout.getVisibility());

                return;
            }

            case R.id.cl_contactInfoParentLayout: {
                // Toggles the contact details in the same way; a collapsed header shows the
                // contact name, an open one shows no name.
                cl_contactInfoSubLayout.setVisibility(cl_contactInfoSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_contact_sw_arrow.setRotation(cl_contactInfoSubLayout.getVisibility() == View.VISIBLE ? 180f : 0f);
                tv_contact_name.setText(cl_contactInfoSubLayout.getVisibility() == View.GONE ? cl_contactName.getValue() : "");
                return;
            }
            case R.id.iv_photo_delete: {
                deletePhoto();
                return;
            }
        }
    }

    @Override
	public void setId(String id) {
		// Keeps the local record id that refreshLocalDataFragment passes to the controller.
		this.id = id;
	}


	@Override
	public void setData(RepairLocal repairLocal) {
		// Takes a loaded repair. The swipe parent leaves edit mode first, setFieldData fills the
		// widgets, checkMessage updates the chat badge and the form ends in view mode.
		this.repairLocal = repairLocal;
        if (editMode) {
            if(getParentFragment() instanceof RepairDetailSwipeFragment){
                ((RepairDetailSwipeFragment) getParentFragment()).setEditMode(false);
            }
        }
		setFieldData();
        checkMessage();
        setEditMode(false);

	}

	@Override
	public void setOptionalDataList(int type, JSONArray optionalArray) {
		// Receives option lists by type. Some are stored for later pickers, some also apply a
		// default, and ISSUE_TYPE, SERVICE_TYPE, PRODUCT_CATEGORY_MATCH and any type without its
		// own case open a picker at once.
		switch (type) {
			case RepairFragment.PRODUCT_CATEGORY:
				// Keeps only the categories whose competing_brand is "0"; an entry without that
				// key is skipped and its exception is logged.
				productCategory = new JSONArray();
				for (int i = 0; i < optionalArray.length(); i++) {
					try {
						JSONObject object = optionalArray.getJSONObject(i);
						if (object.getString("competing_brand").equals("0")) {
							productCategory.put(object);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case RepairFragment.REPAIR_TYPE:
				repairTypeArray = optionalArray;
				// A new repair starts with the first repair type preselected, both as key and as
				// shown text.
				if (mMode == RepairFragment.CREATE && repairTypeArray.length() > 0) {
					try {
						request_type_id = repairTypeArray.getJSONObject(0).getString("key");
						cl_request_type.setValue(repairTypeArray.getJSONObject(0).getString("value"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case RepairFragment.ISSUE_TYPE:
				controller.openSelectFragment(type, optionalArray, issue_type_id, "key");
				break;
			case RepairFragment.PRODUCT_GET:
				productArray = new JSONArray();
				// Same filter as PRODUCT_CATEGORY, but on competing_product.
				for (int i = 0; i < optionalArray.length(); i++) {
					try {
						JSONObject object = optionalArray.getJSONObject(i);
						if (object.getString("competing_product").equals("0")) {
							productArray.put(object);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			case RepairFragment.USER_GET:
				user = optionalArray;
				break;
			case RepairFragment.WARRANTY_TYPE:
				warrantyType = optionalArray;
				break;
			case RepairFragment.FIX_USER_GET:
				fixUser = optionalArray;
				// A new repair preselects the logged-in user as engineer when the area-filtered
				// list contains that user.
				if (mMode == RepairFragment.CREATE) {
					initialFixUser();
				}
				break;
			case RepairFragment.SERVICE_TYPE:
				controller.openSelectFragment(type, optionalArray, service_type_id, "key");
				break;
			case RepairFragment.CURRENCY:
				curencyArray = optionalArray;
				break;
			case RepairFragment.AREA_TYPE:
				areaTypeArray = optionalArray;
				break;
			case RepairFragment.PRODUCT_CATEGORY_MATCH:
				// product_list of the first object is a comma list of product ids. While a
				// category is chosen, only the products with those ids stay, so "4,9" keeps the
				// products with ids 4 and 9. A JSON error falls back to the whole productArray.
				JSONArray newArray = new JSONArray();
				try {
					String areaProductList = optionalArray.getJSONObject(0).getString("product_list");
					ArrayList<String> productIdList = new ArrayList<>();
					Collections.addAll(productIdList, areaProductList.split(","));
					// keep only the products in the area's product list
					if (product_category_id.length() > 0) {
						for (int i = 0; i < productArray.length(); i++) {
							JSONObject object = productArray.getJSONObject(i);
							if (productIdList.indexOf(object.getString("id")) > -1) {
								newArray.put(object);
							}
						}
					} else {
						newArray = productArray;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					newArray = productArray;
				}
				controller.openSelectFragment(type, newArray, "", "");
				break;
			case RepairFragment.STATUS:
				statusArray = optionalArray;
				try {
					// The dots on all four pages take the color of the first remaining status
					// entry.
					if (mRealmLogin.getPermission(RealmLogin.SKYFAMILY_REPAIR_CLOSE) != 3) {
                        // without permission level 3 the status with key 3 is hidden
						JSONArray statusFiltered = new JSONArray();
						for (int i = 0; i < statusArray.length(); i++) {
							JSONObject object = statusArray.getJSONObject(i);
							if (!object.getString("key").equals("3")) {
								statusFiltered.put(object);
							}
						}
						statusArray = statusFiltered;
					}
					tv_status_color1.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
					tv_status_color2.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
					tv_status_color3.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
                    tv_status_color4.setTextColor(Color.parseColor(statusArray.getJSONObject(0).getString("color_code")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case RepairFragment.TAX:
				taxArray = optionalArray;
				break;
			default:
				controller.openSelectFragment(type, optionalArray, "", "");
		}

	}


    @Override
	public void setDeliveryDataFromQRScan(JSONObject jsonObject, String serial) {
		// Because each non-matching product writes blanks and a match overwrites them and stops
		// the loop, the object ends with either the matched product's fields or blanks.
		// setSerialNumber applies it in either mode.
		if(RealmLogin.getLogin().isERPMode() == true){
			/*
			 *  Look up the scanned serial number in the product list and copy its data;
			 *  when it is not found, keep only the serial number.
			 */
			try {
				JSONArray jsonArray =  jsonObject.getJSONArray("product_list");

				for(int i=0;i<jsonArray.length();i++){
					JSONObject product = jsonArray.getJSONObject(i);
					if(serial.equals(product.getString("serial_number"))){

						jsonObject.put("serial_number", product.getString("serial_number"));
						jsonObject.put("path_id_list", product.getString("path_id_list"));
						jsonObject.put("product_id", product.getString("product_id"));
						jsonObject.put("product_name", product.getString("product_name"));
						jsonObject.put("lot_number", product.getString("lot_number"));

						break;
					}else{
						jsonObject.put("serial_number", serial);
						jsonObject.put("path_id_list", "");
						jsonObject.put("product_id", "");
						jsonObject.put("product_name", "");
						jsonObject.put("lot_number", "");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		setSerialNumber(jsonObject);
	}

	@Override
	public void setContactData(JSONObject contact) {
		try {
			// The extension is added after a comma unless it is empty or "0", the same form
			// getFieldData splits again: work phone "0212345678" with extension "12" becomes
			// "0212345678,12".
			String tel = contact.getString("work_phone");
			if (contact.has("ext") && !contact.getString("ext").equals("") && !contact.getString("ext").equals("0")) {
				tel += "," + contact.getString("ext");
			}
			et_tel.setText(tel);
			et_mobile.setText(contact.getString("cell_phone"));
			et_email.setText(contact.getString("email"));
			if (contact.getString("address").length() > 0)
				//Checks address first before updating.
				et_address.setText(contact.getString("address"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setFactoryData(JSONArray jsonArray) {
		// The first factory whose factory_id equals the current one supplies the shown name and
		// replaces the address.
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.getJSONObject(i);
				if (object.getString("factory_id").equals(factory_id)) {
					cl_factory.setValue(object.getString("factory_name"));
					et_address.setText(object.getString("address"));
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void setProductData(JSONObject data) {
		// Takes the category id and lot number. The category name is looked up in productCategory
		// by category_id, so that list must already be loaded for the name to appear.
		try {
			product_category_id = data.getString("path_id_list");
			lot_number = data.getString("lot_number");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		et_lot_number.setText(lot_number);
		try {
			for (int i = 0; i < productCategory.length(); i++) {
				JSONObject object = productCategory.getJSONObject(i);
				if (object.getString("category_id").equals(product_category_id)) {
					cl_product_category.setValue(object.getString("category_name"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setCompanyData(JSONObject data) {
		try {
			// Keeps the company JSON for the contact and factory pickers, and keeps fax2 only when
			// the data has it.
			company = data;
			company_id = data.getString("company_id");
			companyAddress = data.getString("address");
			if (data.has("fax2"))
				fax2 = data.getString("fax2");
			String companyName = data.getString("company_name");
			cl_companyName.setValue(companyName);
			//Sets the company address as the default address
			et_address.setText(companyAddress);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void refreshLocalDataFragment() {
		// Under the swipe parent, the controller reopens the detail. Otherwise this fragment turns
		// itself into a local edit view and reloads the repair from Realm.
		if (getParentFragment() instanceof RepairDetailSwipeFragment) {
			controller.showDetailRepair(id, repair_id, true);
		} else {
			mMode = RepairFragment.EDIT;
			isLocal = true;
			initialRepairData();
			setEditMode(false);
		}
	}

	@Override
	public void reloadRepairDataAndList(String repair_id, boolean changedColor) {
		// The controller reload flag is 1 after a create and 0 after an edit; an edit also fetches
		// this repair again.
		if (mMode == RepairFragment.CREATE) {
			controller.reLoadData(1, repair_id);
		} else if (mMode == RepairFragment.EDIT) {
			controller.reLoadData(0, repair_id);
			mPresenter.getSingleRepair(repair_id);
		}
	}

	@Override
	public void reloadList(String repair_id) {
		controller.reLoadData(0, repair_id);
	}

	@Override
	public void showLoading(boolean show) {
        super.showLoading(show);
	}

	@Override
	public void showLogoutDialog() {
		super.showLogoutDialog();
	}

	@Override
	public void showAlertDialog(String title, String message) {
		SkyDialogUtils.showDialogAlert(mActivity, title, message, getString(Translation.Key.OK_177), new DialogAlert.OnDialogAlertClickListener() {
			@Override
			public void onClick(androidx.fragment.app.DialogFragment dialog) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void showReUploadSignatureDialog(final String repair_id, final ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper) {
		// The alert's OK button starts the signature upload instead of only dismissing.
		SkyDialogUtils.showDialogAlert(getFragmentActivity(), getString(Translation.Key.Message_262), getString(Translation.Key.Upload_The_Signature_From_Local_958)
				, getString(Translation.Key.OK_177),
				new DialogAlert.OnDialogAlertClickListener() {
					@Override
					public void onClick(androidx.fragment.app.DialogFragment dialog) {
						startUploadAttachFile(repair_id, arrFileWrapper);
					}
				});

	}

	@Override
	public void closePage() {
		controller.showListFragment();
	}


	@Override
	public void startUploadAttachFile(String repair_id, ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper) {
		// repair_id is updated first because the completion callback reloads by this number.
		// Cancelling the upload only hides the loading view.
		this.repair_id = repair_id;
		DialogUploadProgress.getInstance(arrFileWrapper, new DialogUploadProgress.OnProgressDialogClickListener() {
			@Override
			public void onUploadCancel() {
				showLoading(false);
			}

			@Override
			public void onUploadConfirm(String id) {
				reloadRepairDataAndList(repair_id, true);
			}

			@Override
			public void onReUpload() {

			}

			@Override
			public void onReUploadDeny() {

			}
		}).show(getChildFragmentManager(), "DialogUploadProgress");

	}

	@Override
	public HashMap<String, String> getDeleteFiles() {
		return needDeleteFiles;
	}


	@Override
	public void updateIssueSelectList(ArrayList<Issue> issue_list) {
		// edit repair issue

        view_issue_type_selector.setIssueDataList(issue_list);
        // Both issue views get the same list, so the repair and service pages show the same
        // issues; the save state is rechecked because issues may be required.
        view_service_issue_type_selector.setIssueDataList(issue_list);
        view_issue_type_selector.updateDataList();
        view_service_issue_type_selector.updateDataList();
        checkSaveState();
	}

	@Override
	public void sharePDF() {
		// When parts exist, a dialog first asks whether to include part numbers (No passes false,
		// Yes passes true); without parts the flow goes on with true.
		if ( repairLocal.getParts_list().size() > 0) {
			SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Share_Image_Title_410),
					getString(Translation.Key.Whether_Export_A_Part_Number_1342), getString(
							Translation.Key.No_67), getString(Translation.Key.Yes_81), new DialogTwoButton.OnDialogTwoButtontClickListener() {
						@Override
						public void onLeftClick(DialogFragment dialog) {
                            checkImageAttachAndCreatePdf(false);
						}

						@Override
						public void onRightClick(DialogFragment dialog) {
                            checkImageAttachAndCreatePdf(true);
						}

					});

		} else{
            checkImageAttachAndCreatePdf(true);
        }
	}

	@Override
	public void download() {
		// Hands this fragment and the current repairLocal to the presenter's download without
		// reading the widgets first.
		mPresenter.download(this, repairLocal);
	}

	@Override
	public void upload() {
		// Clears the local flag on this fragment and on repairLocal, then saves the form through
		// the presenter in EDIT mode.
		isLocal = false;
        repairLocal.setLocal(false);
        JSONArray partArray = view_repair_part_list.getPartArray();
        mPresenter.save(RepairFragment.EDIT, getFieldData(), partArray, mediaList, serviceMediaList, signature, qaSignature, managerSignature, approverSignature);

	}

	@Override
	public void deleteLocalRepair() {
		SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Delete_Repair_985), getString(Translation.Key.Are_You_Sure_Delete_This_745), getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
			@Override
			public void onLeftClick(DialogFragment dialog) {
				dialog.dismiss();
			}

			@Override
			public void onRightClick(DialogFragment dialog) {
				// Deletes by the repair number in repairLocal after the user confirms; Cancel only
				// closes the dialog.
				mPresenter.delete(repairLocal.getRepair_id());
				dialog.dismiss();
			}
		});
	}

	@Override
	public void copy() {
		// With both rights, a three-button dialog appears where the middle button repeats and the
		// right one copies. With neither, a no-permission alert appears. With one, the right
		// button runs whichever action is allowed. Each action gives the controller the form as
		// built by getFieldData.
		if (mRealmLogin.isRepairCopyable() && mRealmLogin.isRepairRepeatable()) {
			SkyDialogUtils.showDialogThreeButton(getFragmentActivity(), getString(Translation.Key.Online_Repair_69)
					, getString(Translation.Key.Select_674), getString(Translation.Key.Cancel_55), getString(Translation.Key.Repair_Order_Renewal_1270), getString(Translation.Key.Repair_Order_Copy_1269),
					new DialogThreeButton.OnDialogThreeButtontClickListener() {
						@Override
						public void onRightClick(DialogFragment dialog) {
							controller.copyRepair(getFieldData());
						}

						@Override
						public void onLeftClick(DialogFragment dialog) {

						}

						@Override
						public void onMiddleClick(DialogFragment dialog) {
							controller.repeatRepair(getFieldData());
						}
					});
		} else if (!mRealmLogin.isRepairCopyable() && !mRealmLogin.isRepairRepeatable()) {
			showAlertDialog(getString(Translation.Key.Online_Repair_69), getString(Translation.Key.No_Permission_676));
		} else {
			SkyDialogUtils.showDialogTwoButton(getFragmentActivity(), getString(Translation.Key.Online_Repair_69)
					, getString(Translation.Key.Select_674), getString(Translation.Key.Cancel_55),
					mRealmLogin.isRepairRepeatable() ? getString(Translation.Key.Repair_Order_Renewal_1270) : getString(Translation.Key.Repair_Order_Copy_1269),
					new DialogTwoButton.OnDialogTwoButtontClickListener() {

						@Override
						public void onRightClick(DialogFragment dialog) {
							if (mRealmLogin.isRepairCopyable()) {
								controller.copyRepair(getFieldData());
							} else if (mRealmLogin.isRepairRepeatable()) {
								controller.repeatRepair(getFieldData());
							}

						}

						@Override
						public void onLeftClick(DialogFragment dialog) {

						}
					});
		}
	}

	@Override
	public boolean isNeedPostMingYangSMS2() {
		return needPostMingYangSMS2;
	}

	@Override
	public boolean isNeedPostMingYangSMS3() {
		return needPostMingYangSMS3;
	}

	@Override
	public void OnIssueItemClick(Issue item) {
		if (editMode) {
            // The tapped issue is found with indexOf in the repair-side list and opened for
            // editing at that position with the same required-part code.
            int position = view_issue_type_selector.getIssueArrayList().indexOf(item);
            controller.showIssueSelectFragmentWithPosition(Integer.parseInt(tv_add_issue.getTag().toString()), view_issue_type_selector.getIssueArrayList(), position, this);

        }
	}

	@Override
	public void OnPartItemClick(int position) {
		if (editMode) {
			// Opens the tapped part for editing, with the required-part code and the repair list's
			// parts.
			controller.showPartDetailFragmentWithPosition(Integer.parseInt(tv_addPart.getTag().toString()), view_repair_part_list.getPartArray(), position);
		}
    }

    @Override
    public void setSelectedData(int From_id, JSONArray Result) throws JSONException {
        // Applies picker results by source code. Most single-choice cases clear the id and text
        // first, then take key and value from the first result, so an empty result leaves the
        // field blank.
        if (From_id == RepairFragment.COMPANY || From_id == RepairFragment.NEW_CORPORATE || From_id == RepairFragment.NEW_PERSONAL_COMPANY) {
            // company selected
            if (Result.length() > 0) {
                if (Result.getJSONObject(0).isNull("account_type_id")) {
                    accountType = 0;
                } else {
                    accountType = Result.getJSONObject(0).getInt("account_type_id");
                }
            }
            company = Result.getJSONObject(0);
            if (company.isNull("id")) {
                company_id = company.getString("company_id");
                cl_companyName.setValue(company.getString("company_name"));
                et_address.setText(company.getString("address"));
                companyAddress = company.getString("address");
            } else {
                company_id = company.getString("id");
                cl_companyName.setValue(company.getString("name"));
                JSONObject address = company.getJSONObject("address");
                et_address.setText(address.getString("street"));
                companyAddress = address.getString("street");
            }
            // The company's customer_permission becomes the service area, and its display text
            // comes from RealmLov.
            area_type_id = company.getString("customer_permission");
            cl_area_type.setValue(RealmLov.getValue(mRealm, "6", "1", company.getString("customer_permission")));
            if (company.has("fax2")) {
                fax2 = company.getString("fax2");
            }
            setAccountTypeMode();
            checkSaveState();
        } else if (From_id == RepairFragment.CONTACT || From_id == RepairFragment.FACTORY) {
            // contact selected, optionally followed by its factory
            JSONObject object = Result.getJSONObject(0);
            // Contacts also come in two shapes, told apart by whether contact_id is null. A second
            // result is the factory: its address replaces the company address unless factory_id is
            // "0", and its customer_permission, "0" when absent, selects the area from
            // areaTypeArray.
            if (object.isNull("contact_id")) {
                contact_id = object.getString("id");
            } else {
                contact_id = object.getString("contact_id");
            }
            if (object.isNull("contact_id")) {
                cl_contactName.setValue(object.getString("name"));
            } else {
                cl_contactName.setValue(object.getString("contact_name"));
            }
            String tel = object.getString("work_phone");
            if (!object.getString("ext").equals("") && !object.getString("ext").equals("0")) {
                tel = tel + "," + object.getString("ext");
            }
            et_tel.setText(tel);
            String cellphone = object.getString("cell_phone");
            et_mobile.setText(cellphone);
            String email = object.getString("email");
            et_email.setText(email);
            et_address.setText(companyAddress);
            // A contact name of "0" is shown as empty.
            if (cl_contactName.getValue().equals("0")) {
                cl_contactName.setValue("");
            }
            if (Result.length() == 2) {
                factory_id = Result.getJSONObject(1).getString("factory_id");
                cl_factory.setValue(Result.getJSONObject(1).getString("factory_name"));
                if (!factory_id.equals("0")) {
                    et_address.setText(Result.getJSONObject(1).getString("address"));
                }
                String customer_permission = "0";
                if (Result.getJSONObject(1).has("customer_permission")) {
                    customer_permission = Result.getJSONObject(1).getString("customer_permission");
                }
                for (int i = 0; i < areaTypeArray.length(); i++) {
                    JSONObject citem = areaTypeArray.getJSONObject(i);
                    if (citem.getString("key").equals(customer_permission)) {
                        area_type_id = citem.getString("key");
                        cl_area_type.setValue(citem.getString("value"));
                    }
                }
            } else {
                cl_factory.setValue("");
            }
            checkSaveState();
            // After a pick, the contact details are opened by simulating a click on their header,
            // so the new phone and email are visible.
            if (cl_contactInfoSubLayout.getVisibility() == View.GONE) {
                cl_contactInfoParentLayout.callOnClick();
            }

        } else if (From_id == RepairFragment.NEW_CONTACT) {
            // contact selected together with its factory
            if (Result.length() > 0) {
                JSONObject object = Result.getJSONObject(0);
                // This uses key presence rather than isNull, unlike the branch for CONTACT and
                // FACTORY.
                contact_id = object.has("id") ? object.getString("id") : object.getString("contact_id");
                String contactName = object.has("name") ? object.getString("name") : object.getString("contact_name");
                factory_id = object.getString("factory_id");
                String factoryName = object.getString("factory_name");
                // the unit field is required even though it is not shown
                object.getString("unit");
                String tel = object.getString("work_phone");
                String ext = object.getString("ext");
                String cellphone = object.getString("cell_phone");
                String email = object.getString("email");
                cl_contactName.setValue(contactName);
                cl_factory.setValue(factoryName);
                // Phone, mobile and email values of "0" are shown as empty, and the extension is
                // joined after a comma as in the other contact cases.
                if (!ext.equals("") && !ext.equals("0")) {
                    tel = tel + "," + ext;
                }
                et_tel.setText(tel.equals("0") ? "" : tel);
                et_mobile.setText(cellphone.equals("0") ? "" : cellphone);
                et_email.setText(email.equals("0") ? "" : email);
                checkSaveState();
                if (cl_contactInfoSubLayout.getVisibility() == View.GONE) {
                    cl_contactInfoParentLayout.callOnClick();
                }
            }
        } else if (From_id == RepairFragment.WARRANTY_TYPE) {
            // Warranty pick. An empty result leaves both the key and the shown text empty.
            warranty_type_id = "";
            cl_warranty_type.setValue("");
            if (Result.length() > 0) {
                warranty_type_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_warranty_type.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == RepairFragment.VENDOR) {
            // Vendors use the same two shapes as companies, told apart by a null id.
            JSONObject object = Result.getJSONObject(0);
            if (object.isNull("id")) {
                vendor_id = object.getString("company_id");
                cl_vendorName.setValue(object.getString("company_name"));
            } else {
                vendor_id = object.getString("id");
                cl_vendorName.setValue(object.getString("name"));
            }

        } else if (From_id == RepairFragment.PART) {
            setPartListView(Result);

        } else if (From_id == RepairFragment.PRODUCT_CATEGORY) {
            // product categories selected; the model is cleared
            product_model_id = "";
            et_product_model.setText("");
            // Picked categories are joined with commas in pick order: ids 4 and 7 named A and B
            // give product_category_id "4,7" and the text "A,B".
            if (Result.length() > 0) {
                product_category_id = "";
                String category_name = "";
                for (int i = 0; i < Result.length(); i++) {
                    JSONObject object = Result.getJSONObject(i);
                    product_category_id += "," + object.getString("category_id");
                    category_name += "," + object.getString("category_name");
                }
                if (category_name.length() > 0) {
                    category_name = category_name.substring(1);
                    product_category_id = product_category_id.substring(1);
                }
                cl_product_category.setValue(category_name);
            }
        } else if (From_id == RepairFragment.PRODUCT_CATEGORY_MATCH) {
            // The model pick stores the product id and shows its name; an empty pick leaves both
            // cleared.
            product_model_id = "";
            et_product_model.setText("");
            if (Result.length() > 0) {
                product_model_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("id");
                et_product_model.setText(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("name"));
            }
        } else if (From_id == RepairFragment.STATUS) {
            // repair status selected
            if (Result.length() > 0) {
                JSONObject object = Result.getJSONObject(0);
                status = object.getString("key");
                tv_status_text1.setText(object.getString("value"));
                tv_status_text2.setText(object.getString("value"));
                tv_status_text3.setText(object.getString("value"));
                tv_status_text4.setText(object.getString("value"));
                tv_status_color1.setTextColor(Color.parseColor(object.getString("color_code")));
                tv_status_color2.setTextColor(Color.parseColor(object.getString("color_code")));
                tv_status_color3.setTextColor(Color.parseColor(object.getString("color_code")));
                tv_status_color4.setTextColor(Color.parseColor(object.getString("color_code")));
            }
        } else if (From_id == RepairFragment.REPAIR_TYPE) {
            request_type_id = "";
            cl_request_type.setValue("");
            if (Result.length() > 0) {
                request_type_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_request_type.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == RepairFragment.AREA_TYPE) {
            area_type_id = "";
            cl_area_type.setValue("");
            // An empty result gives an empty area. initialFixUser then resets the engineer to the
            // logged-in user if that user serves the new area, otherwise to nobody.
            area_type_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
            cl_area_type.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            initialFixUser();
        } else if (From_id == RepairFragment.USER_GET) {
            request_user_id = "";
            cl_request_user.setValue("");
            if (Result.length() > 0) {
                request_user_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("id");
                cl_request_user.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("name"));
            }
        } else if (From_id == RepairFragment.FIX_USER_GET) {
            if (Result.length() > 0) {
                // user_name and user_id of the picked engineers are joined with commas in pick
                // order; an empty pick clears both.
                String users = "";
                fix_ids = "";
                for (int i = 0; i < Result.length(); i++) {
                    users += "," + Result.getJSONObject(i).getString("user_name");
                    fix_ids += "," + Result.getJSONObject(i).getString("user_id");
                }
                if (users.length() > 0) {
                    users = users.substring(1);
                    fix_ids = fix_ids.substring(1);
                }
                cl_fix_user.setValue(users);
            } else {
                fix_ids = "";
                cl_fix_user.setValue("");
            }
        } else if (From_id == RepairFragment.TEAMWORKER_GET) {
            // Internal workers are joined the same way, but from name and id.
            if (Result.length() > 0) {
                String users = "";
                teamworker_ids = "";
                for (int i = 0; i < Result.length(); i++) {
                    users += "," + Result.getJSONObject(i).getString("name");
                    teamworker_ids += "," + Result.getJSONObject(i).getString("id");
                }
                if (users.length() > 0) {
                    users = users.substring(1);
                    teamworker_ids = teamworker_ids.substring(1);
                }
                cl_teamworker.setValue(users);
            } else {
                teamworker_ids = "";
                cl_teamworker.setValue("");
            }
        } else if (From_id == RepairFragment.SATISFACTION) {
            satisfaction_id = "";
            cl_satisfaction.setValue("");
            if (Result.length() > 0) {
                satisfaction_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_satisfaction.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == RepairFragment.JUDGE) {
            judge_id = "";
            cl_Judge.setValue("");
            if (Result.length() > 0) {
                judge_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_Judge.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
                Log.d("RepairEditFragment","judge_id: "+judge_id);
            }
        } else if (From_id == RepairFragment.COST_CHARGE) {
            cost_charge_id = "";
            cl_cost_charge.setValue("");
            if (Result.length() > 0) {
                cost_charge_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_cost_charge.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
        } else if (From_id == RepairFragment.CURRENCY) {
            // Changing the currency reruns checkCostPrice, because the currency decides whether
            // the total keeps two decimals.
            currency_id = "";
            cl_currency.setValue("");
            if (Result.length() > 0) {
                currency_id = Result.length() == 0 ? "" : Result.getJSONObject(0).getString("key");
                cl_currency.setValue(Result.length() == 0 ? "" : Result.getJSONObject(0).getString("value"));
            }
            checkCostPrice();
        } else if (From_id == RepairFragment.TAX) {
            // tax holds the rate text and is shown with a percent sign, so "5" shows "5%". An
            // empty pick clears only the label and keeps the earlier rate.
            cl_tax.setValue("");
            if (Result.length() > 0) {
                tax = Result.length() == 0 ? "0" : Result.getJSONObject(0).getString("value");
                cl_tax.setValue(tax + "%");
            }
        } else if (From_id == RepairFragment.SERVICE_TYPE) {
            // Several service types may be picked; keys and values are joined with commas in the
            // same order.
            service_type_id = "";
            cl_service_type.setValue("");
            if (Result.length() > 0) {
                String typeValue = "";
                service_type_id = "";
                for (int i = 0; i < Result.length(); i++) {
                    service_type_id += "," + Result.getJSONObject(i).getString("key");
                    typeValue += "," + Result.getJSONObject(i).getString("value");
                }
                if (typeValue.length() > 0) {
                    service_type_id = service_type_id.substring(1);
                    typeValue = typeValue.substring(1);
                }
                cl_service_type.setValue(typeValue);
            }
        } else if (From_id == RepairFragment.PRODUCT) {
            setPartListView(Result);
        }
    }

    @Override
    public void setSerialNumber(JSONObject data) {
        // Fills product, warranty and, unless stopped below, customer fields from a serial lookup.
        // ERP mode takes the product id, name and lot and hides both product arrows. Other modes
        // take the category from the first product_list entry plus model and order number, and
        // lock category and model when delivery_number is not empty.
        try {
            if (RealmLogin.getLogin().isERPMode()) {
                cl_serial_number.setValue(data.getString("serial_number"));
                product_category_id = data.getString("path_id_list");
                product_model_id = data.getString("product_id");
                et_product_number.setText(data.getString("product_id"));
                et_product_model.setText(data.getString("product_name"));
                lot_number = data.getString("lot_number");
                et_lot_number.setText(data.getString("lot_number"));
                iv_product_number_arrow.setVisibility(View.GONE);
                iv_product_model_arrow.setVisibility(View.GONE);
                et_product_number.setPadding(0, 0, (int) convertPixel.dp2px(14, mActivity), 0);
                et_product_model.setPadding(0, 0, (int) convertPixel.dp2px(14, mActivity), 0);
            } else {
                cl_serial_number.setValue(data.getString("serial_number"));

                JSONArray list = data.getJSONArray("product_list");
                cl_product_category.setValue("");
                if (list.length() > 0) {
                    product_category_id = list.getJSONObject(0).getString("path_id_list");
                    for (int i = 0; i < productCategory.length(); i++) {
                        if (productCategory.getJSONObject(i).getString("category_id").equals(product_category_id)) {
                            cl_product_category.setValue(productCategory.getJSONObject(i).getString("category_name"));
                        }
                    }
                }
                product_model_id = data.getString("model_id");
                et_product_model.setText(data.getString("model_name"));
                et_order_number.setText(data.getString("order_number"));

                // the product can only be changed when no delivery number is attached
                cl_product_category.setEditable(data.getString("delivery_number").equals(""));
                cl_product_category.setClickable(data.getString("delivery_number").equals(""));
                iv_product_model_arrow.setVisibility(data.getString("delivery_number").equals("") ? View.VISIBLE : View.GONE);
                boolean openColor = iv_product_model_arrow.getVisibility() == View.VISIBLE;
                et_product_model.setTextColor(ContextCompat.getColor(mActivity, openColor ? R.color.ceruleanBlue : R.color.black));
                et_product_model.setPadding(0, 0, openColor ? 0 : (int) convertPixel.dp2px(14, mActivity), 0);

                accountType = data.getInt("account_type_id");
            }
            // The first warranty type is applied first. When warranty_date has at least 8
            // characters, a contrastDateTime result of 1 against now selects the out-of-warranty
            // key from the system environment and any other result the in-warranty key. A shorter
            // date selects out-of-warranty, and the shown text then follows the chosen key.
            warranty_type_id = warrantyType.getJSONObject(0).getString("key");
            cl_warranty_type.setValue(warrantyType.getJSONObject(0).getString("value"));

            String warranty_date = data.getString("warranty_date") == null ? "" : data.getString("warranty_date");
            if (warranty_date.length() >= 8) {
                int result = dateMethod.contrastDateTime(dateMethod.getDateTime(), warranty_date);
                if (result == 1) {
                    warranty_type_id = RealmLogin.getLogin().getSystem_environment().getWarranty_Out();
                } else {
                    warranty_type_id = RealmLogin.getLogin().getSystem_environment().getWarranty_In();
                }
            } else {
                warranty_type_id = RealmLogin.getLogin().getSystem_environment().getWarranty_Out();
            }
            for (int i = 0; i < warrantyType.length(); i++) {
                JSONObject cItem = warrantyType.getJSONObject(i);
                if (cItem.getString("key").equals(warranty_type_id)) {
                    cl_warranty_type.setValue(cItem.getString("value"));
                }
            }

            if (data.has("bom_number")) {
                et_job_number.setText(data.getString("bom_number"));
            }
            if (data.has("order_number")) {
                et_order_number.setText(data.getString("order_number"));
            }
            // Customer fields are left alone when delivery mode "1" is set and the repair already
            // has a company, or when the host's def_key is FROM_PRODUCT_RESUME_CREATE.
            String repair_sky_sn_from_delivery_mode = mRealmLogin.getSystem_environment().getRepair_sky_sn_from_delivery_mode();
            if (repair_sky_sn_from_delivery_mode != null && repair_sky_sn_from_delivery_mode.equals("1") && !repairLocal.getCompany_id().equals("")) {
                return;
            }
            if (getParentFragment() instanceof RepairFragment) {
                String def_key = ((RepairFragment) getParentFragment()).def_key;
                if (def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
                    return;
                }
            }
            Log.d("Hello","setcc");
            company_id = data.getString("company_id");
            cl_companyName.setValue(data.getString("company_name"));
            et_address.setText(data.getString("address"));
            companyAddress = data.getString("address");
            factory_id = data.getString("factory_id");
            cl_factory.setValue(data.getString("factory_name"));
            contact_id = data.getString("contact_id");
            et_tel.setText(data.getString("tel"));
            cl_contactName.setValue(data.getString("contact_name"));
            if (data.has("vendor")) {
                vendor_id = data.getString("vendor");
            }
            if (data.has("vendor_name")) {
                cl_vendorName.setValue(data.getString("vendor_name"));
            }
            if (!data.has("customer_permission")) {
                data.put("customer_permission", "0");
            }
            for (int i = 0; i < areaTypeArray.length(); i++) {
                JSONObject cItem = areaTypeArray.getJSONObject(i);
                if (cItem.getString("key").equals(data.getString("customer_permission"))) {
                    area_type_id = cItem.getString("key");
                    cl_area_type.setValue(cItem.getString("value"));
                }
            }

            et_mobile.setText(data.has("cell_phone") ? data.getString("cell_phone") : "");
            et_email.setText(data.has("email") ? data.getString("email") : "");


            // The presenter then looks up the contact and company. A non-blank company name locks
            // the company, address and order number, because they now come from the serial.
            mPresenter.getSerialContact(company_id, factory_id, contact_id);
            mPresenter.getSearchCompany(company_id);
            if (!data.getString("company_name").trim().equals("")) {
                serial_edit = false;
                cl_companyName.setEditable(false);
                et_address.setEnabled(false);
                et_order_number.setEnabled(false);
            }
            setAccountTypeMode();
            initialFixUser();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setProductNumber(JSONObject data) {
        try {
            // part_id serves both as the model id and as the shown product number.
            product_model_id = data.getString("part_id");
            et_product_number.setText(product_model_id);

            et_product_model.setText(data.getString("part_name"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //1:signature,2:qaSignature,3:managerSignature,4:approverSignature
    public void setSignaturePicture(int state, Bitmap bitmap){
        // Each bitmap is saved as a PNG in the cache folder, and that slot's list is replaced with
        // the new file. QA signatures instead add a 100dp-high image and a file named by the
        // running count, qcSignature_0, qcSignature_1 and so on. A null bitmap changes nothing,
        // but the save state is still rechecked.
        if(state == 1){
            if(bitmap != null) {
                iv_signature.setImageBitmap(bitmap);
                File file = getFileByBitmap(bitmap,"signature");
                signature = new ArrayList<>();
                Log.d("RepairEditFragment", "setSignaturePicture: " + file.getAbsolutePath());
                signature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }else if(state == 2){
            if(bitmap != null) {
                ll_qa_signature_list.setVisibility(View.VISIBLE);
                float scale = convertPixel.dp2px(100.0f,getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, Math.round(scale), 1.0f);

                ImageView iv_signature = new ImageView(getContext());
                iv_signature.setLayoutParams(layoutParams);
                iv_signature.setImageBitmap(bitmap);
                ll_qa_signature_list.addView(iv_signature);

                File file = getFileByBitmap(bitmap,"qcSignature_"+qaSignature.size());
                qaSignature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }else if(state == 3){
            if(bitmap != null) {
                iv_manager_signature.setImageBitmap(bitmap);
                File file = getFileByBitmap(bitmap,"maSignature");
                managerSignature = new ArrayList<>();
                managerSignature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }else if(state == 4){
            if(bitmap != null){
                iv_approved_signature.setImageBitmap(bitmap);
                File file = getFileByBitmap(bitmap,"appSignature");
                approverSignature = new ArrayList<>();
                approverSignature.add(new SaleSkyFile(file.getAbsolutePath(), file.getAbsolutePath(), null,0,true));
            }
        }
        checkSaveState();
    }

    //EXIT:to list,MENU:menu
    public void confirmExit(int exitMode){
        // Outside edit mode the parent must be a RepairFragment with a non-null def_key. Its
        // def_key is checked before exitMode, so a dashboard or outside entry ignores exitMode.
        // CANCEL is also handled.
        if(!editMode){
            if(((RepairFragment)getParentFragment()).def_key.equals("DashboardFragment")){
                ((RepairFragment)getParentFragment()).closeRepairFragmentFromDashboard();
            }else if(((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER")
                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATE")
                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CALEBDAR")
                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")){
                ((MainActivity) mActivity).closeLayout2();
            }else if(exitMode == MENU){
                ((MainActivity) mActivity).showMenu();
            }else if(exitMode == EXIT){
                controller.showListFragment();
            }else if(exitMode == CANCEL){
                controller.showSelectData();
            }
        }else {
            // In edit mode a confirm dialog appears. No only closes it. Yes opens the menu for
            // MENU; for a new repair it goes to the list or closes the host layout, and for an
            // existing repair it drops the edits by refilling the fields from repairLocal.
            dialog= new DialogObject(getContext(), true, getString(mMode == RepairFragment.CREATE ? Translation.Key.New_Repair_Form_255 : Translation.Key.Edit_Repair_From_256)
                    , getString( mMode == RepairFragment.CREATE ? Translation.Key.Delete_draft_234 :Translation.Key.Are_you_sure_to_cancel_the_modification_236) , getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            dialog.close();
                        }
            });

            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    // MENU opens the menu whatever the mode, without reverting fields.
                    if(exitMode == MENU){
                        ((MainActivity) mActivity).showMenu();
                    }else{
                        if(mMode == RepairFragment.CREATE){
                            if(((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER")
                                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATE")
                                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_CALEBDAR")
                                    || ((RepairFragment)getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")){
                                ((MainActivity) mActivity).closeLayout2();
                            }else{
                                controller.showListFragment();
                            }
                        }else if(mMode == RepairFragment.EDIT){
                            setEditMode(false);
                            setFieldData();
                            if(getParentFragment() instanceof RepairDetailSwipeFragment){
                                ((RepairDetailSwipeFragment) getParentFragment()).setEditMode(false);
                            }
                        }
                    }
                    dialog.close();
                }
            });
            dialog.show();
        }
        // Resetting the counter lets the next setFieldData reload media and signatures from
        // repairLocal.
        setFileDataCount = 0;
    }

    public void updateDiscussNum(String num){
        // The main badge hides when the server count is empty, "0" or equal to the count stored in
        // RepairChat. The secondary badge shows any count other than empty or "0". Example: num
        // "4" with a stored 4 hides tv_chatNum but shows tv_chatNum_s with 4.
        RepairChat repairChat =RepairChat.getDataById(mRealm,repair_id);
        int mCount = repairChat==null?0:repairChat.getChatNum();
        if(num.length() == 0 || num.equals("0")){
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        }else{
            //等於DB資料數量則隱藏角標
            if(num.equals(""+mCount)){
                tv_chatNum.setVisibility(View.INVISIBLE);
            }else{
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            tv_chatNum.setText(num);

            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(num);
        }
        if(getParentFragment() instanceof RepairDetailSwipeFragment){
            ((RepairDetailSwipeFragment) getParentFragment()).updateChatNum(num);
        }
    }

    //region 接收來自RepairDetailSwipeFragment的點擊事件
    public void callOnClickBySwipeParent(View view){
        // Replays toolbar taps from the swipe parent on this fragment's own buttons, so they go
        // through onClick with the same checks. The buttons must exist in this layout for the
        // device type.
        switch (view.getId()){
            case R.id.iv_copy:
                iv_copy.callOnClick();
                break;
            case R.id.iv_delete:
                iv_delete.callOnClick();
                break;
            case R.id.iv_download:
                iv_download.callOnClick();
                break;
            case R.id.iv_edit:
                iv_edit.callOnClick();
                break;
            case R.id.iv_point:
                iv_point.callOnClick();
                break;
            case R.id.iv_qrcode_scan:
                iv_qrcode_scan.callOnClick();
                break;
            case R.id.iv_save:
                iv_save.callOnClick();
                break;
            case R.id.iv_share:
                iv_share.callOnClick();
                break;
            case R.id.iv_upload:
                iv_upload.callOnClick();
                break;
            case R.id.tv_cancel_edit:
                tv_cancel_edit.callOnClick();
                break;

        }
    }
    //endregion

    private void initView(View view) {
        // Finds every view. Which toolbar buttons exist depends on isPad: phones get iv_point,
        // tablets get share, download, upload, copy, delete and back, and later code touches each
        // set only on its own device type.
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
    private void setView() {

        // Resetting the counter lets the first setFieldData load media and signatures from
        // repairLocal.
        setFileDataCount = 0;

        //check是否要開啟簽名按鈕
        signature_require = mRealmLogin.getSystem_environment().getRepair_signature_check_require();


        //控制有無使用簽到退
        if(mRealmLogin.getSystem_environment().getCheck_In().equals("yes")){
            // These flags must be set before setFieldData, which uses them to pick the arrival and
            // leave date types.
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

        // Under the swipe parent this fragment hides its own title bar.
        if (getParentFragment() instanceof RepairDetailSwipeFragment) {
            cl_title.setVisibility(View.GONE);
        }

        if (readonly) {
            iv_edit.setVisibility(View.GONE);
        }

        if (!isPad) {
            iv_point.setOnClickListener(this);
        } else {
            iv_share.setOnClickListener(this);
            iv_download.setOnClickListener(this);
            iv_upload.setOnClickListener(this);
            iv_copy.setOnClickListener(this);
            iv_delete.setOnClickListener(this);
            if(getParentFragment() instanceof RepairFragment){
                // The back icon shows only when the host's def_key is DashboardFragment. Sharing
                // hides when repair_sky_pdf_output is "0" and shows otherwise, including when the
                // setting is null.
                ivBack.setVisibility( ! ((RepairFragment) getParentFragment()).def_key.equals("DashboardFragment")? View.GONE : View.VISIBLE);
            }

            String repair_sky_pdf_output = mRealmLogin.getSystem_environment().getRepair_sky_pdf_output();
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

        // ERP mode shows product number and lot instead of category; other modes show only the
        // category.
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
        // Without request-time display the request picker edits only a date.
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
                // In edit mode the company picker opens only while serial_edit allows it. In view
                // mode the customer info screen opens after a 100 ms delay, with a progress dialog
                // shown meanwhile.
                if( editMode && serial_edit) {
                    controller.setCompany(RepairFragment.COMPANY);
                }else if(!editMode){
                    showProgressDialog(true);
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
                    // Contact and factory pickers need a selected company and fall back to the
                    // company picker while none is chosen.
                    if( company != null) {
                        controller.setContactPerson(RepairFragment.CONTACT, company, factory_id);
                    } else {
                        controller.setCompany(RepairFragment.COMPANY);
                    }

                }
            }
        });
        cl_vendorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( editMode ) {
                    controller.setCompany(RepairFragment.VENDOR);
                }
            }
        });
        cl_factory.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( editMode ) {
                    if( company != null) {
                        controller.setContactPerson(RepairFragment.FACTORY, company, factory_id);
                    } else {
                        controller.setCompany(RepairFragment.COMPANY);
                    }

                }
            }
        });


        // The part total and tax texts change through code, so they recompute at once; the three
        // typed cost fields recompute only when they lose focus.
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

        // With isBeeMaxCorp, the customer name is typed as free text, the vendor is hidden, and -1
        // is used as company and contact id.
        if(mRealmLogin.isBeeMaxCorp()){
            setAccountTypeMode();
            cl_companyName.setEditTextMode(true);
            cl_vendorName.setVisibility(View.GONE);
            company_id = "-1";
            contact_id = "-1";
        }
    }

    private void updateText(View view) {
        // Sets translated texts. In create mode the first two status labels get the RealmLov text
        // for status "0".
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));
        tv_repair_data.setText(getString(Translation.Key.Repair_Information_620));
        tv_repair_data_s.setText(getString(Translation.Key.Repair_Information_620));
        tv_service_data.setText(getString(Translation.Key.Repair_Information_295));
        tv_service_data_s.setText(getString(Translation.Key.Repair_Information_295));
        tv_cost.setText(getString(Translation.Key.Price_Information_298));
        tv_cost_s.setText(getString(Translation.Key.Price_Information_298));
        tv_cost_d.setText(getString(Translation.Key.Price_Information_298));
        tv_report.setText(getString(Translation.Key.Report_621));
        tv_report_s.setText(getString(Translation.Key.Report_621));
        tv_report_d.setText(getString(Translation.Key.Report_621));
        tv_basicTitle.setText(getString(Translation.Key.KM_Basic_Data_605));
        if (mMode == RepairFragment.CREATE) {
            tv_status_text1.setText(RealmLov.getValue(mRealm, "5", "2", "0"));
        }
        tv_repair_id.setText(getString(Translation.Key.Repair_Number_437));
        cl_request_user.setTitle(getString(Translation.Key.Reporter_618));
        cl_request_type.setTitle(getString(Translation.Key.Repair_Type_365));
        cl_request_date.setTitle(getString(Translation.Key.Request_Date_164));
        cl_serial_number.setTitle(getString(Translation.Key.Serial_Number_134));
        cl_product_category.setTitle(getString(Translation.Key.Select_Category_749));
        tv_product_number.setText(getString(Translation.Key.Product_Number_133));
        tv_product_model.setText(getString(Translation.Key.Product_Name_1126));
        tv_lot_number.setText(getString(Translation.Key.License_Plate_Number_1240));
        cl_warranty_type.setTitle(getString(Translation.Key.Warranty_Type_367));
        tv_job_number.setText(getString(Translation.Key.MO_Number_414));
        tv_order_number.setText(getString(Translation.Key.PO_Number_480));
        tv_custTitle.setText(getString(Translation.Key.Customer_Info_73) + "/" + getString(Translation.Key.Contact_33));
        tv_company_sw.setText(getString(Translation.Key.Customer_Info_73));
        // The company title reads Customer for account type 1 or when isBeeMaxCorp is true, and
        // Company Name otherwise; setAccountTypeMode repeats this whenever the account type
        // changes.
        cl_companyName.setTitle(getString(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? Translation.Key.Customer_168 : Translation.Key.Company_Name_22));
        cl_area_type.setTitle(getString(Translation.Key.Service_Area_366));
        tv_contact_sw.setText(getString(Translation.Key.Contact_Info_167));
        cl_factory.setTitle(getString(Translation.Key.Factory_368));
        tv_address.setText(getString(Translation.Key.Address_1));
        cl_contactName.setTitle(getString(Translation.Key.Contact_33));
        cl_vendorName.setTitle(getString(Translation.Key.Agent_647));
        if (mRealmLogin.isBeeMaxCorp()) {
            // With isBeeMaxCorp, address and mobile show a red Required hint, matching the extra
            // checks in isSaveAble.
            et_address.setHint(getString(Translation.Key.Required_228));
            et_address.setHintTextColor(Color.RED);

            et_mobile.setHint(getString(Translation.Key.Required_228));
            et_mobile.setHintTextColor(Color.RED);
        }
        tv_tel.setText(getString(Translation.Key.Phone_41));
        tv_mobile.setText(getString(Translation.Key.Mobile_146));
        tv_email.setText(getString(Translation.Key.Email_61));
        tv_dispatchTitle.setText(getString(Translation.Key.Dispatch_Information_998));
        cl_fix_user.setTitle(getString(Translation.Key.Service_Engineer_274));
        cl_teamworker.setTitle(getString(Translation.Key.Internal_workers_974));
        tv_external_workers.setText(getString(Translation.Key.External_workers_975));
        cl_repair_date.setTitle(getString(Translation.Key.Repair_Date_275));
        tv_repairContentTitle.setText(getString(Translation.Key.Repair_Content_165));
        tv_mediaTitle.setText(getString(Translation.Key.Pictures_And_Videos_779));
        tv_partTitle.setText(getString(Translation.Key.Part_List_330));
        tv_addPart.setText(getString(Translation.Key.Add_Part_446));
        tv_issue_type.setText(getString(Translation.Key.Issue_Category_610));
        tv_add_issue.setText(getString(Translation.Key.New_461) + getString(Translation.Key.Issue_Category_610));
        tv_decision_description.setText(getString(Translation.Key.Strategy_and_Process_483));
        tv_note.setText(getString(Translation.Key.Notes_68));
        if (mMode == RepairFragment.CREATE) {
            tv_status_text2.setText(RealmLov.getValue(mRealm, "5", "2", "0"));
        }
        tv_timeTitle.setText(getString(Translation.Key.Time_information_1000));
        cl_service_time.setTitle(getString(Translation.Key.Repair_Date_275));
        cl_start_date.setTitle(getString(Translation.Key.Start_Time_373));
        cl_arrival_time.setTitle(getString(Translation.Key.Arrived_Time_296));
        cl_leave_time.setTitle(getString(Translation.Key.Leave_Time_297));
        cl_service_type.setTitle(getString(Translation.Key.Service_Type_371));
        tv_service_issue_type.setText(getString(Translation.Key.Issue_Category_610));
        tv_service_add_issue.setText(getString(Translation.Key.New_461) + getString(Translation.Key.Issue_Category_610));
        tv_statusTitle.setText(getString(Translation.Key.Repair_Status_625));
        tv_repair_content.setText(getString(Translation.Key.Repair_Content_165));
        tv_service_content.setText(getString(Translation.Key.Service_Content_276));
        tv_repair_content_s.setText(getString(Translation.Key.Repair_Content_165));
        tv_service_content_s.setText(getString(Translation.Key.Service_Content_276));
        tv_service_part_title.setText(getString(Translation.Key.Part_List_330));
        tv_service_addPart.setText(getString(Translation.Key.Add_Part_446));
        tv_service_note.setText(getString(Translation.Key.Notes_68));
        tv_signature.setText(getString(Translation.Key.Signature_281));
        cl_satisfaction.setTitle(getString(Translation.Key.Satisfaction_383));
        tv_costTitle.setText(getString(Translation.Key.Price_Information_298));
        cl_part_total_cost.setTitle(getString(Translation.Key.Part_Total_Cost_626));
        tv_work_cost.setText(getString(Translation.Key.Labor_Cost_377));
        tv_tech_cost.setText(getString(Translation.Key.Service_Rate_378));
        tv_discount.setText(getString(Translation.Key.Offer_415));
        tv_sub_total_cost.setText(getString(Translation.Key.Sub_Total_379));
        cl_tax.setTitle(getString(Translation.Key.Tax_380));
        tv_total_cost.setText(getString(Translation.Key.Cost_280));
        cl_currency.setTitle(getString(Translation.Key.Currency_288));
        tv_invoice_number.setText(getString(Translation.Key.Invoice_Number_381));
        tv_invoice_title.setText(getString(Translation.Key.Invoice_Title_382));
        tv_cost_note.setText(getString(Translation.Key.Notes_68));
        tv_report_basic_title.setText(getString(Translation.Key.KM_Basic_Data_605));
        cl_Judge.setTitle(getString(Translation.Key.Responsibility_374));
        tv_working_hours.setText(getString(Translation.Key.Working_Hours_627));
        cl_cost_charge.setTitle(getString(Translation.Key.Cost_Charge_628));
        tv_report_repair_status_text.setText(getString(Translation.Key.Repair_Status_625));
        tv_report_repair_content.setText(getString(Translation.Key.Repair_Content_165));
        tv_report_repair_content_s.setText(getString(Translation.Key.Repair_Content_165));
        tv_report_service_content.setText(getString(Translation.Key.Service_Content_276));
        tv_report_service_content_s.setText(getString(Translation.Key.Service_Content_276));
        ((TextView) view.findViewById(R.id.tv_repair_media_title)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        ((TextView) view.findViewById(R.id.tv_service_media_title)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        ((TextView) view.findViewById(R.id.tv_repair_media_title2)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        ((TextView) view.findViewById(R.id.tv_service_media_title2)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        tv_prevent_description.setText(getString(Translation.Key.Prevent_Recurrence_485));
        tv_decision_result.setText(getString(Translation.Key.Strategy_Result_486));
        tv_qc_other_signature.setText(getString(Translation.Key.QC_Other_Signature_629));
        tv_manager_signature.setText(getString(Translation.Key.Manager_Signature_478));
        tv_approved_signature.setText(getString(Translation.Key.Approved_Signature_477));
    }

    private void initialRepairData() {
        // Create mode fills defaults. A saved repair is fetched only when its number is neither
        // empty nor "0". A local repair is read from Realm by local id when repair_id is blank or
        // "0", and by repair number otherwise.
        if (mMode == RepairFragment.CREATE) {
            setFieldData();
        } else if (!isLocal) {
            boolean hasRepairId = repair_id.length() > 0;
            boolean shouldLoad = !repair_id.equals("0") & hasRepairId;
            if (shouldLoad) {
                showLoading(true);
                mPresenter.getSingleRepair(repair_id);
            }
        } else {
            Repair repair = repair_id.trim().equals("") || repair_id.equals("0") ? Repair.getDataById(mRealm, id) : Repair.getDataByRepairId(mRealm, repair_id);
            repairLocal.setData(repair);
            setFieldData();
            checkMessage();
        }
    }

    // Tags each field with the key of the repair data it holds.
    private void setFieldTag() {
        // Tags are the field keys used by the required-field rules. findViewWithTag returns the
        // first match in the view tree, so a key set on two views, such as issue_description or
        // start_date, resolves to one of them. isSaveAble also reads tags to tell signatures and
        // attachment pagers apart.
        cl_request_user.setTag("request_user");
        cl_request_type.setTag("request_type");
        cl_request_date.setTag("request_date");
        cl_serial_number.setTag("serial_number");
        cl_product_category.setTag("product_type_id");
        et_product_number.setTag("model_id");
        et_product_model.setTag("model_name");
        et_lot_number.setTag("lot_number");
        cl_warranty_type.setTag("warranty_type_id");
        et_job_number.setTag("job_number");
        et_order_number.setTag("order_number");
        cl_companyName.setTag("company_name");
        cl_factory.setTag("factory_name");
        et_address.setTag("address");
        cl_area_type.setTag("area_type_id");
        cl_contactName.setTag("contact_name");
        et_tel.setTag("work_phone");
        et_mobile.setTag("cell_phone");
        et_email.setTag("email");
        cl_vendorName.setTag("vendor_name");
        cl_fix_user.setTag("fix_user_id");
        cl_teamworker.setTag("teamworker_internal");
        et_external_workers.setTag("teamworker");
        cl_repair_date.setTag("repair_date");
        et_content.setTag("issue_description");
        vp_mediaPreview.setTag("issue_attached_file");
        view_repair_part_list.setTag("parts_list");
        view_issue_type_selector.setTag("repair_sky_issues_list");
        et_decision_description.setTag("decision_description");
        et_remark_repair.setTag("remark_repair");
        cl_start_date.setTag("start_date");
        cl_arrival_time.setTag("arrival_time");
        cl_leave_time.setTag("leave_time");
        cl_start_date.setTag("start_date");
        cl_service_type.setTag("service_type_id");
        et_repair_content.setTag("issue_description");
        et_service_content.setTag("solution_description");
        vp_service_mediaPreview.setTag("solution_attached_file");
        et_remark.setTag("remark");
        iv_signature.setTag("signature_images");
        cl_satisfaction.setTag("satisfaction_id");
        cl_part_total_cost.setTag("part_subtotal");
        et_work_cost.setTag("work_cost");
        et_tech_cost.setTag("tech_cost");
        et_discount.setTag("discount");
        et_sub_total_cost.setTag("sub_total_cost");
        cl_tax.setTag("tax");
        et_total_cost.setTag("total_cost");
        cl_currency.setTag("currency");
        et_invoice_number.setTag("invoice_number");
        et_invoice_title.setTag("invoice_title");
        et_cost_note.setTag("remark_report");
        cl_Judge.setTag("judge_id");
        et_prevent_description.setTag("prevent_description");
        et_decision_result.setTag("decision_result");
        iv_qc_other_signature.setTag("qasignature_images");
        iv_manager_signature.setTag("signaturemanager_images");
        iv_approved_signature.setTag("signatureapprover_images");
    }

    private void setFieldData(){
        // Rebuilds the required-field list and its watchers, sets date types and the listener,
        // then fills from defaults in create mode or from repairLocal otherwise.
        setRequiredFieldViewList();
        setRequiredFieldTextChangeListener();
        // With the rules on, start and arrival refuse taps with a service-date message, and leave
        // with an arrival-date message, until the listener clears these errors.
        if (isCheckDateRule){
            //抵達 離開時間檢查
            cl_start_date.setShowErrorWhenClick(true);
            cl_arrival_time.setShowErrorWhenClick(true);
            cl_leave_time.setShowErrorWhenClick(true);
            cl_start_date.setErrorMsg(getString(Translation.Key.Please_Enter_Service_Date_1280));
            cl_arrival_time.setErrorMsg(getString(Translation.Key.Please_Enter_Service_Date_1280));
            cl_leave_time.setErrorMsg(getString(Translation.Key.Please_Enter_Arrival_Date_1279));
        }
        // The date types chosen here decide later behaviour. Arrival uses REPAIR_ARRIVE_CHECK_IN and
        // leave uses REPAIR_LEAVE_CHECK_OUT only in check-in and check-out mode, and the edit branch
        // tests for those two to replay the stored times.
        cl_request_date.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_REQUEST_TIME, dateSetlistener);
        cl_repair_date.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_REPAIR_TIME, dateSetlistener);
        cl_service_time.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_SERVICE_TIME, dateSetlistener);
        cl_start_date.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_START_TIME, dateSetlistener);
        /**
         * 
         * 是否現場排程簽到 加入Mark
         * */
        if (checkInMode){
            cl_arrival_time.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_ARRIVE_CHECK_IN, dateSetlistener);
        }else {
            cl_arrival_time.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_ARRIVE_TIME, dateSetlistener);
        }
        if (checkOutMode){
            cl_leave_time.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_LEAVE_CHECK_OUT, dateSetlistener);
        }else {
            cl_leave_time.setRepairDateTypeAndListener(DetailItemDateTime.REPAIR_LEAVE_TIME, dateSetlistener);
        }

        if (mMode == RepairFragment.CREATE) {//建立模式
            // A new repair's reporter is the logged-in user, and its request date is the current
            // date and time or today, depending on isRequestTimeDisplay.
            request_user_id = RealmLogin.getLogin().getUser_id() + "";
            cl_request_user.setValue(RealmLogin.getLogin().getName());
            cl_request_date.setDate(dateMethod.String2date(isRequestTimeDisplay ? dateMethod.getDateTime() : dateMethod.getDate()));
            setPicVideo();
            if (!repairLocal.getRepair_id().trim().equals("")) {
                // copy the source repair into a new record
                RepairLocal local = new RepairLocal();
                local.setType_id(repairLocal.getType_id());
                local.setType_name(repairLocal.getType_name());
                local.setSerial_number(repairLocal.getSerial_number());
                local.setCompany_id(repairLocal.getCompany_id());
                local.setCompany_name(repairLocal.getCompany_name());
                local.setFactory_id(repairLocal.getFactory_id());
                local.setFactory_name(repairLocal.getFactory_name());
                local.setArea_type_id(repairLocal.getArea_type_id());
                local.setArea_type_name(repairLocal.getArea_type_name());
                local.setAddress(repairLocal.getAddress());
                local.setOrder_number(repairLocal.getOrder_number());
                local.setContact_id(repairLocal.getContact_id());
                local.setContact_name(repairLocal.getContact_name());
                local.setVendor(repairLocal.getVendor());
                local.setVendor_name(repairLocal.getVendor_name());
                local.setCell_phone(repairLocal.getCell_phone());
                local.setWork_phone(repairLocal.getWork_phone());
                local.setEmail(repairLocal.getEmail());
                local.setWarranty_expire_date(repairLocal.getWarranty_expire_date());
                local.setWarranty_type_id(repairLocal.getWarranty_type_id());
                local.setWarranty_type_name(repairLocal.getWarranty_type_name());
                local.setProduct_type_id(repairLocal.getProduct_type_id());
                local.setProduct_type(repairLocal.getProduct_type());
                local.setModel_id(repairLocal.getModel_id());
                local.setModel_name(repairLocal.getModel_name());
                local.setFix_user_id(repairLocal.getFix_user_id());
                local.setFix_user_name(repairLocal.getFix_user_name());
                local.setTeamworker_internal(repairLocal.getTeamworker_internal());
                local.setTeamworker_internal_name(repairLocal.getTeamworker_internal_name());
                local.setTeamworker(repairLocal.getTeamworker());
                local.setJob_number(repairLocal.getJob_number());
                local.setIssue_description((repairLocal.getIssue_description()));
                local.setIssue_category(repairLocal.getIssue_category());
                local.setIssue_type(repairLocal.getIssue_type());
                local.setIssue_type_name(repairLocal.getIssue_type_name());
                local.setService_type_id(repairLocal.getService_type_id());
                local.setService_type_name(repairLocal.getService_type_name());
                local.setAccount_type_id(repairLocal.getAccount_type_id());
                local.setRepair_sky_issues_list(repairLocal.getRepair_sky_issues_list());
                local.setLot_number(repairLocal.getLot_number());
                local.setRepair_count(repairLocal.getRepair_count());
                local.setCreate_type(repairLocal.getCreate_type());
                local.setRepair_source_id(repairLocal.getRepair_source_id());
                local.setTax_number(repairLocal.getTax_number());
                local.setTel(repairLocal.getTel());
                // Parts are rebuilt without the "id" key that the edit branch includes, so the
                // copied parts carry no stored part id.
                if (repairLocal.getParts_list() != null) {
                    JSONArray jsonArray = new JSONArray();
                    RealmList<Part> parts_list = repairLocal.getParts_list();
                    for (int i = 0; i < parts_list.size(); i++) {
                        Part part = parts_list.get(i);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("part_id", part.getPart_id());
                            jsonObject.put("part_name", part.getPart_name());
                            jsonObject.put("subtotal", part.getSubtotal());
                            jsonObject.put("amount", part.getAmount());
                            jsonObject.put("unit_price", part.getUnit_price());
                            jsonObject.put("part_spec", part.getPart_spec());
                            jsonObject.put("remark", part.getRemark());
                            jsonObject.put("location", part.getLocation_id());
                            jsonObject.put("purpose", part.getPurpose());
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    setPartListView(jsonArray);
                }
                company_id = local.getCompany_id();
                contact_id = local.getContact_id();
                vendor_id = local.getVendor();
                factory_id = local.getFactory_id();
                area_type_id = local.getArea_type_id();
                request_type_id = local.getType_id();
                issue_type_id = local.getIssue_type();
                issue_category_id = local.getIssue_category();
                product_model_id = local.getModel_id();
                warranty_type_id = local.getWarranty_type_id();
                fix_ids = local.getFix_user_id();
                teamworker_ids = local.getTeamworker_internal();
                service_type_id = local.getService_type_id();
                product_category_id = local.getProduct_type_id();
                // account_type_id must be numeric here, because Integer.parseInt throws on empty
                // text; the edit branch treats empty as "0".
                accountType = Integer.parseInt(local.getAccount_type_id());
                setAccountTypeMode();
                lot_number = local.getLot_number();

                cl_request_type.setValue(local.getType_name());
                cl_serial_number.setValue(local.getSerial_number());
                cl_companyName.setValue(local.getCompany_name());
                cl_factory.setValue(local.getFactory_name());
                cl_area_type.setValue(local.getArea_type_name());
                et_address.setText(local.getAddress());
                et_order_number.setText(local.getOrder_number());
                cl_contactName.setValue(local.getContact_name());
                cl_vendorName.setValue(local.getVendor_name());
                et_mobile.setText(local.getCell_phone());
                et_tel.setText(local.getWork_phone());
                et_email.setText(local.getEmail());
                cl_warranty_type.setValue(local.getWarranty_type_name());
                cl_product_category.setValue(local.getProduct_type());
                et_product_model.setText(local.getModel_name());
                et_product_number.setText(local.getModel_id());
                cl_fix_user.setValue(local.getFix_user_name());
                cl_teamworker.setValue(local.getTeamworker_internal_name());
                et_external_workers.setText(local.getTeamworker());
                et_job_number.setText(local.getJob_number());
                et_content.setText(local.getIssue_description());
                et_repair_content.setText(local.getIssue_description());

                StringBuilder service_type = new StringBuilder();
                // Each comma-separated service key becomes its RealmLov text, and the texts are
                // joined with commas in the same order, so keys "1,3" show as the two matching
                // texts.
                String[] service_types = service_type_id.split(",");
                for (int z = 0; z < service_types.length; z++) {
                    service_type.append(RealmLov.getValue(mRealm, "5", "5", service_types[z]));
                    if (z != service_types.length - 1) {
                        service_type.append(",");
                    }
                }
                cl_service_type.setValue(service_type.toString());
                et_lot_number.setText(local.getLot_number());
                // Issue ids are cleared before both issue views get their own copy of the list.
                for (Issue issue : local.getRepair_sky_issues_list()){
                    issue.setId("");
                }
                view_issue_type_selector.setIssueDataList((new ArrayList<>(local.getRepair_sky_issues_list())));
                view_issue_type_selector.updateDataList();
                view_service_issue_type_selector.setIssueDataList((new ArrayList<>(local.getRepair_sky_issues_list())));
                view_service_issue_type_selector.updateDataList();
                // repairLocal now points at the new record with an empty repair_id, so later steps
                // no longer see the source repair.
                repairLocal = local;

                // The company JSON is rebuilt so the contact and factory pickers open without
                // asking for a company again.
                company = new JSONObject();
                try {
                    company.put("company_id", repairLocal.getCompany_id());
                    company.put("company_name", repairLocal.getCompany_name());
                    company.put("tax_number", repairLocal.getTax_number());
                    company.put("address", repairLocal.getAddress());
                    company.put("tel", repairLocal.getTel());
                    company.put("area_type", repairLocal.getArea_type_id());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                checkSaveState();
            }
            if (getParentFragment() instanceof RepairFragment) {

                if (((RepairFragment) getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATE")
                || ((RepairFragment) getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")) {
                    // Hosts started from a customer or product resume supply the serial, company
                    // and contact ids; the serial triggers a product search and the ids are
                    // resolved from Realm.
                    serial_number = controller.getSerial_number();
                    mPresenter.searchProduct(serial_number);
                    company_id = controller.getCompany_id();
                    contact_id = controller.getContact_id();
                    /**
                     * *****************************
                     * 客戶資訊
                     * *****************************
                     * */
                    if (company_id.length() > 0) {
                        CustomerInfoRealm customer = CustomerInfoRealm.getDataById(mRealm, company_id);
                        cl_companyName.setValue(customer.getCompany_name());
                        et_address.setText(customer.getAddress());
                        companyAddress = customer.getAddress();

                        // account_type_id must be numeric here. For account type 1 the phone,
                        // mobile and email come from the customer record itself.
                        accountType = Integer.parseInt(customer.getAccount_type_id());//int
                        if (accountType == 1) {
                            et_mobile.setText(customer.getMobile_phone());
                            et_tel.setText(customer.getTel());
                            et_email.setText(customer.getEmail());
                        }
                        try {
                            company = new JSONObject();
                            company.put("company_id", company_id);
                            company.put("company_name", customer.getCompany_name());
                            company.put("tax_number", customer.getTax_number());
                            company.put("address", customer.getAddress());
                            company.put("tel", customer.getTel());
                            company.put("area_type", customer.getCustomer_permission());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    setAccountTypeMode();
                    if (!contact_id.isEmpty()) {
                        Contact contact = Contact.getDataById(mRealm, contact_id);
                        // A contact id not found in Realm gives a null contact, and the
                        // NullPointerException is caught, leaving the contact fields empty.
                        try {
                            contact_id = contact.getId();
                            cl_contactName.setValue(contact.getName());
                            et_mobile.setText(contact.getCell_phone());
                            String ext = contact.getExt();
                            if (ext.equals("0") || ext.equals("")) {
                                et_tel.setText(contact.getWork_phone());
                            } else {
                                et_tel.setText(contact.getWork_phone() + "," + ext);
                            }
                            et_email.setText(contact.getEmail());
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // The status label comes from statusArray when that list is loaded, and otherwise from
            // the stored name and color.
            status = repairLocal.getStatus();

            try {
                if (statusArray.length() > 0) {
                    for (int i = 0; i < statusArray.length(); i++) {
                        JSONObject statusJson = statusArray.getJSONObject(i);
                        if (statusJson.getString("key").equals(status)) {
                            tv_status_text1.setText(statusJson.getString("value"));
                            tv_status_text2.setText(statusJson.getString("value"));
                            tv_status_text3.setText(statusJson.getString("value"));
                            tv_status_text4.setText(statusJson.getString("value"));
                            tv_status_color1.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            tv_status_color2.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            tv_status_color3.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            tv_status_color4.setTextColor(Color.parseColor(statusJson.getString("color_code")));
                            break;
                        }
                    }
                } else {
                    tv_status_text1.setText(repairLocal.getStatus_name());
                    tv_status_text2.setText(repairLocal.getStatus_name());
                    tv_status_text3.setText(repairLocal.getStatus_name());
                    tv_status_text4.setText(repairLocal.getStatus_name());
                    tv_status_color1.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                    tv_status_color2.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                    tv_status_color3.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                    tv_status_color4.setTextColor(Color.parseColor(repairLocal.getStatus_color()));
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }

            mPresenter.getProductData(repairLocal.getRepair_id());
            et_repair_id.setText(repairLocal.getRepair_id());
            et_job_number.setText(repairLocal.getJob_number());
            et_order_number.setText(repairLocal.getOrder_number());
            request_user_id = repairLocal.getRequest_user_id();
            cl_request_user.setValue(repairLocal.getRequest_user_name());
            request_type_id = repairLocal.getType_id();
            try {
                // Each list-backed value is looked up by key while its list is loaded; otherwise
                // the stored name is shown.
                if (repairTypeArray.length() > 0) {
                    for (int i = 0; i < repairTypeArray.length(); i++) {
                        JSONObject jsonObject = repairTypeArray.getJSONObject(i);
                        if (jsonObject != null) {
                            if (jsonObject.getString("key").equals(request_type_id)) {
                                cl_request_type.setValue(jsonObject.getString("value"));
                            }
                        }
                    }
                } else {
                    cl_request_type.setValue(repairLocal.getType_name());
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            cl_serial_number.setValue(repairLocal.getSerial_number());
            product_category_id = repairLocal.getProduct_type_id();
            cl_product_category.setValue(repairLocal.getProduct_type());
            product_model_id = repairLocal.getModel_id();
            et_product_model.setText(repairLocal.getModel_name());
            // In ERP mode the first product of the repair overrides the model id and name.
            if (mRealmLogin.isERPMode() && repairLocal.getProducts_list().size() > 0) {
                Product product = repairLocal.getProducts_list().get(0);
                product_model_id = product.getProduct_id();
                et_product_number.setText(product.getProduct_id());
                et_product_model.setText(product.getProduct_name());
            }
            warranty_type_id = repairLocal.getWarranty_type_id();
            try {
                if (warrantyType.length() > 0) {
                    for (int i = 0; i < warrantyType.length(); i++) {
                        if (warrantyType.getJSONObject(i).getString("key").equals(warranty_type_id)) {
                            cl_warranty_type.setValue(warrantyType.getJSONObject(i).getString("value"));
                        }
                    }
                } else {
                    cl_warranty_type.setValue(repairLocal.getWarranty_type_name());
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            cl_request_date.setDate(SkyDateUtils.stringToDate(repairLocal.getRequest_date(), SkyDateUtils.DEFAULT_FORMAT));
            company_id = repairLocal.getCompany_id(); //key
            cl_companyName.setValue(repairLocal.getCompany_name());
            et_address.setText(repairLocal.getAddress());
            companyAddress = repairLocal.getAddress();//加入地址
            // Company and factory lookups run only for real ids; an empty id or "0" skips the
            // call.
            if (!(company_id.length() <= 0 | company_id.equals("0"))) {
                mPresenter.getSearchCompany(company_id);
            }
            factory_id = repairLocal.getFactory_id();
            cl_factory.setValue(repairLocal.getFactory_name());
            if (!(factory_id.length() <= 0 | factory_id.equals("0"))) {
                mPresenter.getFactoryAddress(company_id, factory_id);
            }
            contact_id = repairLocal.getContact_id();
            cl_contactName.setValue(repairLocal.getContact_name());
            vendor_id = repairLocal.getVendor();
            cl_vendorName.setValue(repairLocal.getVendor_name());
            String phone = repairLocal.getWork_phone();
            // The extension is joined to the phone after a comma unless it is empty or "0",
            // matching the split in getFieldData.
            if (!repairLocal.getExt_number().equals("") && !repairLocal.getExt_number().equals("0")) {
                phone = phone + "," + repairLocal.getExt_number();
            }
            et_tel.setText(phone);
            et_mobile.setText(repairLocal.getCell_phone());
            et_email.setText(repairLocal.getEmail());
            area_type_id = repairLocal.getArea_type_id();
            cl_area_type.setValue(RealmLov.getValue(mRealm, "6", "1", area_type_id));

            company = new JSONObject();
            try {
                company.put("company_id", repairLocal.getCompany_id());
                company.put("company_name", repairLocal.getCompany_name());
                company.put("tax_number", repairLocal.getTax_number());
                company.put("address", repairLocal.getAddress());
                company.put("tel", repairLocal.getTel());
                company.put("area_type", repairLocal.getArea_type_id());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Stored engineer ids are comma-separated. Each id is replaced by the first matching
            // user_name in fixUser, ids without a match are dropped, and if none match the stored
            // name is shown.
            fix_ids = (repairLocal.getFix_user_id());
            if (fix_ids.length() > 0) {
                try {
                    String[] fix_user = (fix_ids.split(","));
                    String content = "";
                    for (int i = 0; i < fix_user.length; i++) {
                        String ids = fix_user[i];
                        for (int j = 0; j < fixUser.length(); j++) {
                            JSONObject user = fixUser.getJSONObject(j);
                            if (user.getString("user_id").equals(ids)) {
                                content = content + "," + user.getString("user_name");
                                break;
                            }
                        }
                    }

                    if (content.length() > 0)
                        content = content.substring(1);
                    if (!content.equals("")) {
                        cl_fix_user.setValue(content);
                    } else {
                        cl_fix_user.setValue(repairLocal.getFix_user_name());
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                cl_fix_user.setValue("");
            }

            teamworker_ids = repairLocal.getTeamworker_internal();
            if (teamworker_ids.length() > 0) {
                try {
                    // A trailing comma is added so the loop can cut one id per pass: "3,5" becomes
                    // "3,5,", giving "3" and then "5" before no comma remains.
                    String teamworker = teamworker_ids;
                    teamworker = teamworker + ",";
                    String value = "";
                    while (teamworker.contains(",")) {
                        String row_id = teamworker.substring(0, teamworker.indexOf(","));
                        teamworker = teamworker.substring(teamworker.indexOf(",") + 1);
                        for (int j = 0; j < user.length(); j++) {
                            JSONObject json = user.getJSONObject(j);
                            if (json.getString("id").equals(row_id)) {
                                value = value + "," + user.getJSONObject(j).getString("name");
                            }
                        }

                    }
                    if (value.length() > 0)
                        value = value.substring(1);
                    if (!value.trim().equals("")) {
                        cl_teamworker.setValue(value);
                    } else {
                        cl_teamworker.setValue(repairLocal.getTeamworker_internal_name());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                cl_teamworker.setValue("");
            }
            et_external_workers.setText(repairLocal.getTeamworker());
            cl_repair_date.setDate(SkyDateUtils.stringToDate(repairLocal.getRepair_date(), SkyDateUtils.DEFAULT_FORMAT));
            et_content.setText(repairLocal.getIssue_description());
            et_decision_description.setText(repairLocal.getDecision_description());
            et_remark_repair.setText(repairLocal.getRemark_repair());
            issue_type_id = repairLocal.getIssue_type();
            issue_category_id = repairLocal.getIssue_category();
            view_issue_type_selector.setIssueDataList(new ArrayList<>(repairLocal.getRepair_sky_issues_list()));
            view_issue_type_selector.updateDataList();
            //原因解決方案
            accountType = Integer.parseInt(repairLocal.getAccount_type_id().length() == 0 ? "0" : repairLocal.getAccount_type_id());
            setAccountTypeMode();


            service_type_id = repairLocal.getService_type_id();
            StringBuilder service_type = new StringBuilder();
            String[] service_types = service_type_id.split(",");
            for (int i = 0; i < service_types.length; i++) {
                service_type.append(RealmLov.getValue(mRealm, "5", "5", service_types[i]));
                if (i != service_types.length - 1) {
                    service_type.append(",");
                }
            }
            cl_service_type.setValue(service_type.toString());
            view_service_issue_type_selector.setIssueDataList(new ArrayList<>(repairLocal.getRepair_sky_issues_list()));
            view_service_issue_type_selector.updateDataList();

            // The service time shows the stored repair date, so the repair and service pickers
            // agree when the form opens.
            cl_service_time.setDate(SkyDateUtils.stringToDate(repairLocal.getRepair_date(), SkyDateUtils.DEFAULT_FORMAT));
            cl_start_date.setDate(SkyDateUtils.stringToDate(repairLocal.getStart_date(), SkyDateUtils.DEFAULT_FORMAT));
            cl_arrival_time.setDate(SkyDateUtils.stringToDate(repairLocal.getArrival_time(), SkyDateUtils.DEFAULT_FORMAT));
            // In check-in mode the stored arrival is replayed through the listener to restore the
            // leave minimum and the clear-button state.
            if (cl_arrival_time.getmRepairDateType() == DetailItemDateTime.REPAIR_ARRIVE_CHECK_IN) {
                dateSetlistener.onArrivalDateSet(repairLocal.getArrival_time());
            }
            // The picker is marked as checked when a check-in location is stored, and its mark
            // then opens a map at that coordinate.
            cl_arrival_time.setChecked(!repairLocal.getCheck_in().equals(""));
            if (!repairLocal.getCheck_in().equals("")){
                cl_arrival_time.getIvMark().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cl_arrival_time.showGoogleMapUseLocationByCoordinate(mActivity,repairLocal.getCheck_in());
                    }
                });
            }
            cl_leave_time.setDate(SkyDateUtils.stringToDate(repairLocal.getLeave_time(), SkyDateUtils.DEFAULT_FORMAT));
            if (cl_leave_time.getmRepairDateType() == DetailItemDateTime.REPAIR_LEAVE_CHECK_OUT) {
                dateSetlistener.onLeaveDateSet(repairLocal.getLeave_time());
            }

            cl_leave_time.setChecked(!repairLocal.getCheck_out().equals(""));
            if (!repairLocal.getCheck_out().equals("")){
                cl_leave_time.getIvMark().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cl_leave_time.showGoogleMapUseLocationByCoordinate(mActivity,repairLocal.getCheck_out());
                    }
                });
            }
            et_repair_content.setText(repairLocal.getIssue_description());
            et_service_content.setText(repairLocal.getSolution_description());

            et_remark.setText(repairLocal.getRemark());
            satisfaction_id = repairLocal.getSatisfaction_id();
            String satisfaction = RealmLov.getValue(mRealm, "5", "7", satisfaction_id);
            cl_satisfaction.setValue(satisfaction);

            // Stored "0.00" costs show as blank; other values lose trailing zeros, so "150.50"
            // shows as "150.5".
            et_work_cost.setText(subZeroAndDot(repairLocal.getWork_cost().equals("0.00") ? "" : repairLocal.getWork_cost()));
            et_tech_cost.setText(subZeroAndDot(repairLocal.getTech_cost().equals("0.00") ? "" : repairLocal.getTech_cost()));
            et_discount.setText(subZeroAndDot(repairLocal.getDiscount().equals("0.00") ? "" : repairLocal.getDiscount()));
            et_sub_total_cost.setText(subZeroAndDot(repairLocal.getSub_total_cost().equals("0.00") ? "" : repairLocal.getSub_total_cost()));
            et_total_cost.setText(subZeroAndDot(repairLocal.getTotal_cost().equals("0.00") ? "" : repairLocal.getTotal_cost()));
            et_invoice_number.setText(repairLocal.getInvoice_number());
            et_invoice_title.setText(repairLocal.getInvoice_title());
            et_cost_note.setText(repairLocal.getRemark_report());

            tax = (repairLocal.getTax());
            cl_tax.setValue(repairLocal.getTax() + "%");
            currency_id = (repairLocal.getCurrency());
            cl_currency.setValue(getCurrencyName(repairLocal.getCurrency()));
            // Once currencies are loaded, an empty stored currency becomes the first entry in the
            // list; otherwise the stored key and name are kept.
            if (curencyArray.length() > 0) {
                try {
                    currency_id = repairLocal.getCurrency().length() == 0 ? curencyArray.getJSONObject(0).getString("key") : repairLocal.getCurrency();
                    cl_currency.setValue(getCurrencyName(currency_id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                currency_id = (repairLocal.getCurrency().length() == 0 ? "" : repairLocal.getCurrency());
                cl_currency.setValue(repairLocal.getCurrency_name());
            }
            et_report_repair_content.setText(repairLocal.getIssue_description());
            et_report_service_content.setText(repairLocal.getSolution_description());
            //free
            et_prevent_description.setText(repairLocal.getPrevent_description());
            et_decision_result.setText(repairLocal.getDecision_result());
            judge_id = repairLocal.getJudge_id();
            cl_Judge.setValue(RealmLov.getValue(mRealm, "5", "9", judge_id));
            //end free

            if (setFileDataCount == 0) {
                mediaList = new ArrayList<>();
                serviceMediaList = new ArrayList<>();
                signature = new ArrayList<>();
                qaSignature = new ArrayList<>();
                managerSignature = new ArrayList<>();
                approverSignature = new ArrayList<>();
                needDeleteFiles = new HashMap<>();
                if (repairLocal.getIssue_images() != null) {
                    mediaList.addAll(repairLocal.getIssue_images());
                }
                if (repairLocal.getIssue_pdfs() != null) {
                    mediaList.addAll(repairLocal.getIssue_pdfs());
                }
                if (repairLocal.getIssue_videos() != null) {
                    mediaList.addAll(repairLocal.getIssue_videos());
                }
                if (repairLocal.getIssue_words() != null) {
                    mediaList.addAll(repairLocal.getIssue_words());
                }
                if (repairLocal.getIssue_excels() != null) {
                    mediaList.addAll(repairLocal.getIssue_excels());
                }
                if (repairLocal.getIssue_powerpoints() != null) {
                    mediaList.addAll(repairLocal.getIssue_powerpoints());
                }

                if (repairLocal.getSolution_images() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_images());
                }
                if (repairLocal.getSolution_pdfs() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_pdfs());
                }
                if (repairLocal.getSolution_videos() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_videos());
                }
                if (repairLocal.getSolution_words() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_words());
                }
                if (repairLocal.getSolution_excels() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_excels());
                }
                if (repairLocal.getSolution_powerpoints() != null) {
                    serviceMediaList.addAll(repairLocal.getSolution_powerpoints());
                }

                if (repairLocal.getSignature_images() != null) {
                    signature.addAll(repairLocal.getSignature_images());
                }
                if (repairLocal.getQasignature_images() != null) {
                    qaSignature.addAll(repairLocal.getQasignature_images());
                }
                if (repairLocal.getSignaturemanager_images() != null) {
                    managerSignature.addAll(repairLocal.getSignaturemanager_images());
                }
                if (repairLocal.getSignatureapprover_images() != null) {
                    approverSignature.addAll(repairLocal.getSignatureapprover_images());
                }
                setPicVideo();
                setSignature();

            }


            // Stored parts are converted to JSON including their "id", and both part lists and the
            // part total are set from it.
            if (repairLocal.getParts_list() != null) {
                JSONArray jsonArray = new JSONArray();
                RealmList<Part> parts_list = repairLocal.getParts_list();
                for (int i = 0; i < parts_list.size(); i++) {
                    Part part = parts_list.get(i);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", part.getId());
                        jsonObject.put("part_id", part.getPart_id());
                        jsonObject.put("part_name", part.getPart_name());
                        jsonObject.put("subtotal", part.getSubtotal());
                        jsonObject.put("amount", part.getAmount());
                        jsonObject.put("unit_price", part.getUnit_price());
                        jsonObject.put("part_spec", part.getPart_spec());
                        jsonObject.put("remark", part.getRemark());
                        jsonObject.put("location", part.getLocation_id());
                        jsonObject.put("purpose", part.getPurpose());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setPartListView(jsonArray);
            }

            //已結案僅可開放不可編輯
            if (repairLocal.getStatus().equals("3")) {
                iv_edit.setVisibility(View.GONE);
            }

            // An opened repair starts with the company and contact details collapsed and their
            // names shown in the headers.
            if (mMode == RepairFragment.EDIT) {
                iv_company_sw_arrow.setRotation(0);
                cl_companyInfoSubLayout.setVisibility(View.GONE);
                tv_company_name.setText(cl_companyName.getValue());
                iv_contact_sw_arrow.setRotation(0);
                cl_contactInfoSubLayout.setVisibility(View.GONE);
                tv_contact_name.setText(cl_contactName.getValue());

            }
        }
    }



    private void setEditMode(boolean b) {
        editMode = b;

        if(editMode){
            if (mMode == RepairFragment.CREATE)
                tvTitle.setText(getString(Translation.Key.New_Repair_Form_255));
            else if (mMode == RepairFragment.EDIT)
                tvTitle.setText(getString(Translation.Key.Edit_Repair_From_256));
        }else {
            // View mode shows the repair number as the title.
            tvTitle.setText(repair_id);
        }
        clBack.setVisibility(editMode ? View.GONE : View.VISIBLE);
        ll_view_mode.setVisibility(editMode ? View.GONE : View.VISIBLE);
        fl_edit_mode.setVisibility(editMode ? View.VISIBLE : View.GONE);
        cl_message.setVisibility(isLocal ? View.GONE : View.VISIBLE);

        if (isPad) {
            iv_download.setVisibility(isLocal ? View.GONE : View.VISIBLE);
            iv_upload.setVisibility(isLocal ? View.VISIBLE : View.GONE);
            iv_delete.setVisibility(isLocal ? View.VISIBLE : View.GONE);

            if (getParentFragment() instanceof RepairDetailSwipeFragment) {
                RepairDetailSwipeFragment parentFragment = (RepairDetailSwipeFragment) getParentFragment();
                parentFragment.setPadLocalView(isLocal);
            }
        }

        iv_edit.setVisibility(readonly ? View.GONE : View.VISIBLE);
        // The tap marks for navigation, dialling and email show only in view mode of a saved
        // repair, and the values turn blue to show they can be tapped.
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
        // With a serial number set, the order number, category and both product arrows are locked,
        // because those values come from the serial.
        et_order_number.setEnabled(cl_serial_number.getValue().length() == 0 && editMode);
        // ==== Facility ==== //
        cl_request_user.setEditable(editMode);// 申请者
        cl_request_type.setEditable(editMode);// 申请类型
        cl_serial_number.setEditable(editMode);// 产品序号
        cl_product_category.setEditable(cl_serial_number.getValue().length() == 0 && editMode);// 产品分类

        et_product_number.setEnabled(editMode);// 产品编号
        et_product_model.setEnabled(RealmLogin.getLogin().isERPMode()  && editMode);
        et_lot_number.setEnabled(editMode);// 产品LotNo
        et_product_number.setTextColor(ContextCompat.getColor(mActivity, editMode ? R.color.ceruleanBlue : R.color.black));
        et_product_model.setTextColor(ContextCompat.getColor(mActivity, editMode ? R.color.ceruleanBlue : R.color.black));
        et_lot_number.setTextColor(ContextCompat.getColor(mActivity, editMode ? R.color.ceruleanBlue : R.color.black));

        iv_product_number_arrow.setVisibility(cl_serial_number.getValue().length() == 0 && editMode ? View.VISIBLE : View.GONE);
        iv_product_model_arrow.setVisibility(cl_serial_number.getValue().length() == 0 && editMode ? View.VISIBLE : View.GONE);

        et_product_number.setPadding(0, 0, iv_product_number_arrow.getVisibility() == View.VISIBLE ? 0 : (int) convertPixel.dp2px(14, mActivity), 0);
        et_product_model.setPadding(0, 0, iv_product_model_arrow.getVisibility() == View.VISIBLE ? 0 : (int) convertPixel.dp2px(14, mActivity), 0);

        cl_warranty_type.setEditable(editMode);

        cl_request_date.setEditable(editMode);// 申请时间

        cl_area_type.setEditable(editMode);
        // && binds tighter than ||, so the company is editable when the repair is new, has no
        // serial and is in edit mode, or whenever the host's def_key is
        // FROM_PRODUCT_RESUME_CREATE, whatever the mode.
        cl_companyName.setEditable(repairLocal.getRepair_id().length() == 0 && cl_serial_number.getValue().trim().length() == 0 && editMode ||
                (getParentFragment() instanceof RepairFragment && ((RepairFragment) getParentFragment()).def_key.equals("FROM_PRODUCT_RESUME_CREATE")));

        // Address, phone, mobile and email follow the company's editability, and serial_edit takes
        // the same value.
        et_address.setEnabled(cl_companyName.getEditable());
        et_tel.setEnabled(cl_companyName.getEditable());
        et_mobile.setEnabled(cl_companyName.getEditable());
        et_email.setEnabled(cl_companyName.getEditable());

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
        // Delete buttons show only in edit mode and only while their list has items.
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

        // displayCustomerNameOnly affects only view mode; edit mode always shows all customer
        // fields.
        if (!editMode) {  //view mode
            cl_factory.setValueVisible(!displayCustomerNameOnly);
            cl_area_type.setValueVisible(!displayCustomerNameOnly);
            cl_contactName.setValueVisible(!displayCustomerNameOnly);
        } else {  //edit mode
            cl_factory.setValueVisible(true);
            cl_area_type.setValueVisible(true);
            cl_contactName.setValueVisible(true);
        }
        if (!editMode) {  //view mode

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


            // With isBeeMaxCorp the tap marks stay hidden in edit mode.
            if (!mRealmLogin.isBeeMaxCorp()) {
                et_address_mark.setVisibility(View.VISIBLE);
                et_tel_mark.setVisibility(View.VISIBLE);
                et_mobile_mark.setVisibility(View.VISIBLE);
                et_email_mark.setVisibility(View.VISIBLE);
            }

        }

        // On tablets the host shows its mask in edit mode, through the controller under the swipe
        // parent or directly on a RepairFragment.
        if (isPad) {
            if (getParentFragment() instanceof RepairDetailSwipeFragment) {
                controller.setMaskVisibility(editMode);
            } else if (getParentFragment() instanceof RepairFragment) {
                ((RepairFragment) getParentFragment()).setMaskVisibility(editMode);
            }
        }

        // Required hints show only in edit mode, and the save button is recomputed for the new
        // mode.
        setRequiredFieldHint(editMode);
        checkSaveState();
    }

    // 取得後台必填的ViewList
    private void setRequiredFieldViewList() {
        // Both codes sum what is required: part_id adds 1 and part_name adds 2, so both give 3.
        // issue_category and issue_type do the same for issues. The codes are stored as tags and
        // parsed when the part and issue screens open.
        int addPartCode = 0, addIssueCode = 0; //  1:片號, 2:品名, 1+2:都需填, 0:都不填

        // Rules are read for repair_sky, for create or update, and for the repair status, with an
        // empty status treated as "0".
        for (RealmRequire require : RealmRequire.getRequire(mRealm, "repair_sky",
                (mMode == RepairFragment.CREATE) ? "create" : "update" ,
                repairLocal.getStatus().equals("") ? "0" : repairLocal.getStatus())) {
            View v = getView().findViewWithTag(require.getItem());
            requiredFieldList.add(v);

            if (require.getItem().equals("part_id")) addPartCode += 1;
            if (require.getItem().equals("part_name")) addPartCode += 2;
            if (require.getItem().equals("issue_category")) addIssueCode += 1;
            if (require.getItem().equals("issue_type")) addIssueCode += 2;
        }

        tv_addPart.setTag(addPartCode); // 是否必填addPart
        tv_add_issue.setTag(addIssueCode); // 是否必填addIssue
    }

    private void setRequiredFieldTextChangeListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus tells which copy the user is typing in. The other copies of the repair
                // text, or of the service text, have this watcher removed before setText and added
                // back afterwards, so setting them does not start the copy again.
                if (et_content.hasFocus()) {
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

                // Every change also rechecks the save button, because the texts may be required
                // fields.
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

        // With isBeeMaxCorp, the customer name, address and mobile are always watched, since
        // isSaveAble requires them.
        if (mRealmLogin.isBeeMaxCorp()) {
            cl_companyName.getEt_value().addTextChangedListener(textWatcher);
            et_address.addTextChangedListener(textWatcher);
            et_mobile.addTextChangedListener(textWatcher);
        }

        // The watcher is attached in the way each widget type offers; other types, null entries
        // included, get no watcher.
        for (View view : requiredFieldList) {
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

    private void setRequiredFieldHint(boolean haveFocus) {
        // Edit mode shows a red Required hint in every required field, and view mode clears the
        // hints.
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

    private void setAccountTypeMode() {    //依客戶權限切換輸入式樣
        // Account type 1 or isBeeMaxCorp retitles the company item as customer and hides factory,
        // contact header and contact name.
        cl_companyName.setTitle(accountType == 1 || mRealmLogin.isBeeMaxCorp() ?
                getString(Translation.Key.Customer_168) :
                getString(Translation.Key.Company_Name_22));
        //若為兩種特殊狀態，則隱藏廠商名稱與聯絡人資訊，反之顯示
        cl_factory.setVisibility(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? View.GONE : View.VISIBLE);
        cl_contactInfoParentLayout.setVisibility(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? View.GONE : View.VISIBLE);
        cl_contactName.setVisibility(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? View.GONE : View.VISIBLE);

    }

    private void setPartListView(JSONArray partArray) {
        // Both part lists get the same array. The part total is formatted by
        // strMethod.getFloatString and trimmed, so 1250.50 shows as "1250.5", and the cost watcher
        // reacts to that change.
        view_repair_part_list.setPartArray(partArray);
        view_repair_part_list.updateDataList();
        view_repair_service_part_list.setPartArray(partArray);
        view_repair_service_part_list.updateDataList();
        cl_part_total_cost.setValue(subZeroAndDot(strMethod.getFloatString(view_repair_part_list.getPart_total())));
        checkSaveState();
    }

    @SuppressLint("SetTextI18n")
    private void checkMessage() {
        // The badge hides when the server count equals the count stored in RepairChat, and the
        // secondary badge shows any count other than empty or "0". Local repairs hide the chat
        // entry entirely.
        if (!isLocal) {
            RepairChat repairChat = RepairChat.getDataById(mRealm, repair_id);
            int localUnReadNum = repairChat == null ? 0 : repairChat.getChatNum();
            String message_num = repairLocal.getRepair_discuss_count();
            if (message_num.length() != 0 && !message_num.equals("0")) {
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
        // With no area or area "0" every engineer is offered. Otherwise an engineer stays when
        // their customer_permission is "0" or its comma list contains the area: area "2" keeps
        // "1,2" and drops "1,3".
        if (area_type_id.equals("") || area_type_id.equals("0")) {
            partList = fixUser;
        } else {
            for (int i = 0; i < fixUser.length(); i++) {
                try {
                    JSONObject jsonObject = fixUser.getJSONObject(i);
                    String permission = jsonObject.getString("customer_permission");
                    ArrayList<String> permissionList = new ArrayList<>();
                    Collections.addAll(permissionList, permission.split(","));
                    if (permission.equals("0") || permissionList.contains(area_type_id)) {
                        partList.put(jsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return partList;
    }

    @SuppressLint("SetTextI18n")
    private void initialFixUser() {
        // Clears the engineer and reselects the logged-in user when the area-filtered list
        // contains them; if not, the engineer stays empty.
        JSONArray partList = getFilterFixUserArray();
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
        // When either side of the stored repair has images, a dialog asks whether to include them.
        // Its answer is passed as isSign, showPart as isStamp, and isNote is always false.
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
        // Each required date that is still empty adds its translated title and a comma;
        // "repair_date" is checked on the service-time picker. Example: required repair_date and
        // leave_time, both empty, gives their two titles joined by a comma.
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
        // When nothing is missing the signature pad opens; otherwise the trailing comma is cut and
        // the missing titles are listed in an alert.
        if (repairDateField.isEmpty() && startDateField.isEmpty() && arrivalDateField.isEmpty() && leaveDateField.isEmpty()) {
            iv_signature.buildDrawingCache();
            controller.setSignature(1, signature1 == 0 ? null : iv_signature.getDrawingCache());
        } else {
            emptyField.setLength(emptyField.length() - 1);
            showAlertDialog(getString(Translation.Key.There_are_still_required_fields_not_completed_915),
                    emptyField.toString());
        }


    }

    private void checkSaveState() {
        // Create mode always shows either the save button or its disabled twin. Edit mode shows
        // them only while editing, and view mode hides both.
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

        // An offline login needs only a non-empty issue description.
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
                // For account type 1 the contact and factory items are skipped, since
                // setAccountTypeMode hides them.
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
                // Parts, issues, signatures and attachments are required only while editing, and
                // their titles turn red while they are missing.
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
                // Image views are told apart by their field tag, so each signature slot checks its
                // own list.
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
                // Attachment pagers are told apart by tag: the issue pager checks mediaList and
                // the solution pager checks serviceMediaList.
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
        // Loads skip the memory and disk caches, so a replaced signature file with the same name
        // is read again instead of coming from the cache.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.img_default).error(R.drawable.img_default);

        //本次維修簽名，只顯示1張
        if (signature.size() > 0) {
            // The customer, manager and approver slots show only the last file of their list.
            Glide.with(mActivity).setDefaultRequestOptions(requestOptions).load(signature.get(signature.size() - 1).getOriginalImage()).into(iv_signature);
        }

        //品保簽名，可顯示多張
        if (qaSignature.size() > 0) {
            // All QA signatures are redrawn as 100dp-high images after the old views are removed.
            ll_qa_signature_list.removeAllViews();
            float height = 100.0F;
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

    private void setPicVideo() {
        // Rebuilds all five pagers over the two lists, because adding or removing items changes
        // them all. Indicators show only for more than one item, and the save state is rechecked
        // at the end.
        iv_photo_delete.setVisibility(editMode & mediaList.size() > 0 ? View.VISIBLE : View.GONE);
        iv_repair_delete.setVisibility(editMode & mediaList.size() > 0 ? View.VISIBLE : View.GONE);
        iv_repair_delete2.setVisibility(editMode & mediaList.size() > 0 ? View.VISIBLE : View.GONE);

        iv_service_delete.setVisibility(editMode & serviceMediaList.size() > 0 ? View.VISIBLE : View.GONE);
        iv_service_delete2.setVisibility(editMode & serviceMediaList.size() > 0 ? View.VISIBLE : View.GONE);
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);
        if (mediaList.size() > 1) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
        mServiceImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), serviceMediaList);
        vp_service_mediaPreview.setAdapter(mServiceImageAdapter);
        if (serviceMediaList.size() > 1) {
            cpi_service_mediaPreview.setViewPager(vp_service_mediaPreview);
            cpi_service_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_service_mediaPreview.setVisibility(View.INVISIBLE);
        }

        mRepairImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_repair_mediaPreview.setAdapter(mRepairImageAdapter);
        if (mediaList.size() > 1) {
            cpi_repair_mediaPreview.setViewPager(vp_repair_mediaPreview);
            cpi_repair_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_repair_mediaPreview.setVisibility(View.INVISIBLE);
        }

        mServiceImageAdapter2 = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), serviceMediaList);
        vp_service_mediaPreview2.setAdapter(mServiceImageAdapter2);
        if (serviceMediaList.size() > 1) {
            cpi_service_mediaPreview2.setViewPager(vp_service_mediaPreview2);
            cpi_service_mediaPreview2.setVisibility(View.VISIBLE);
        } else {
            cpi_service_mediaPreview2.setVisibility(View.INVISIBLE);
        }

        mRepairImageAdapter2 = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_repair_mediaPreview2.setAdapter(mRepairImageAdapter2);

        if (mediaList.size() > 1) {
            cpi_repair_mediaPreview2.setViewPager(vp_repair_mediaPreview2);
            cpi_repair_mediaPreview2.setVisibility(View.VISIBLE);
        } else {
            cpi_repair_mediaPreview2.setVisibility(View.INVISIBLE);
        }

        checkSaveState();
    }
    private void createPdf(RepairLocal r, RealmLogin login, boolean isSign, boolean isStamp, boolean isNote) {
        showLoading(true);
        // The PDF goes to download/Repair_<repair number>.pdf on external storage, with the
        // corporate header data taken from the login.
        String strDate = Environment.getExternalStorageDirectory() + File.separator +
                "download" + File.separator;

        String strPath = "Repair_" + r.getRepair_id() + ".pdf";
        File myFile = new File(strDate + strPath);

        String logoPath = mRealmLogin.getCorp_logo_path();
        String corp = mRealmLogin.getCorp();
        String companyUrl = mRealmLogin.getCorp_url();
        String companyName = mRealmLogin.getCorp_name();
        String companyPhone = mRealmLogin.getCorp_tel();
        String companyFax = mRealmLogin.getCorp_fax();
        String companyMail = mRealmLogin.getCorp_email();
        String companyAddress = mRealmLogin.getCorp_address();


        // The Handler binds to the thread that calls createPdf, so the UI steps in the callbacks
        // run there. onPdfCreated passes the file to the controller before posting the step that
        // hides loading and opens the PDF screen.
        Handler handler = new Handler();
        RepairFormPdfCreator creator = new RepairFormPdfCreator(companyUrl, corp, companyName, companyPhone, companyFax, companyMail, companyAddress, logoPath, myFile, r, login, isSign, isStamp, isNote, new OnPdfCreateListener() {
            @Override
            public void onPdfCreatedFile(File file) {

            }

            @Override
            public void onPdfCreated() {
                controller.shellPDF(myFile);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                        controller.showPdfFragment();
                    }
                });
                System.out.println("onPdfCreated");

            }

            @Override
            public void onPdfCreateFail() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                    }
                });
                System.out.println("onPdfCreateFail");
            }
        });

        creator.start();
    }

    private RepairLocal getFieldData() {
        // Writes every widget and id field into repairLocal and returns that same object. Save,
        // upload, copy, PDF export and onSaveInstanceState all call it.
        repairLocal.setStatus(status);
        repairLocal.setStatus_name(tv_status_text1.getText().toString());

        int color = tv_status_color1.getCurrentTextColor();
        // The alpha byte is masked off before formatting, so a text color 0xFF3366CC is stored as
        // "#3366CC".
        String colorStr = String.format("#%06X", 0xFFFFFF & color);

        repairLocal.setStatus_color(colorStr);
        repairLocal.setRepair_id(et_repair_id.getText().toString());
        repairLocal.setJob_number(et_job_number.getText().toString());
        repairLocal.setOrder_number(et_order_number.getText().toString());
        repairLocal.setRequest_user_id(request_user_id);
        repairLocal.setRequest_user_name(cl_request_user.getValue());

        repairLocal.setType_id(request_type_id);
        // The type name comes from RealmLov by key rather than from the widget text.
        repairLocal.setType_name(RealmLov.getValue(mRealm, "5", "1", request_type_id));

        repairLocal.setSerial_number(cl_serial_number.getValue());

        repairLocal.setProduct_type_id(product_category_id);
        repairLocal.setProduct_type(cl_product_category.getValue());

        // In ERP mode the model id is the typed product number; otherwise it is the picked model
        // id.
        repairLocal.setModel_id((mRealmLogin.isERPMode()) ? et_product_number.getText().toString() : product_model_id);
        repairLocal.setModel_name(et_product_model.getText().toString());
        repairLocal.setLot_number(et_lot_number.getText().toString());

        repairLocal.setWarranty_type_id(warranty_type_id);
        repairLocal.setWarranty_type_name(cl_warranty_type.getValue());
        repairLocal.setRequest_date(SkyDateUtils.dateToString(cl_request_date.getDate(), SkyDateUtils.DEFAULT_FORMAT));
        repairLocal.setCompany_id(company_id);
        repairLocal.setCompany_name(cl_companyName.getValue());
        repairLocal.setFactory_id(factory_id);
        repairLocal.setFactory_name(cl_factory.getValue());
        repairLocal.setAddress(et_address.getText().toString());
        repairLocal.setContact_id(contact_id);
        repairLocal.setContact_name(cl_contactName.getValue());
        repairLocal.setVendor((vendor_id));
        repairLocal.setVendor_name(cl_vendorName.getValue());


        // The text before the first comma becomes the work phone and the next part the extension:
        // "0212345678,12" gives "0212345678" and "12". Without a comma, or with only a trailing
        // one, the commas are removed and the extension is "0".
        String tel = et_tel.getText().toString().trim();
        String work_phone = "";
        String ext_number = "0";
        //如果存在逗號且逗號不在最後
        if (tel.contains(",") && (tel.indexOf(",") != tel.length() - 1)) {
            work_phone = tel.split(",")[0];
            ext_number = tel.split(",")[1];
        } else {
            work_phone = tel.replaceAll(",", "");
        }
        repairLocal.setWork_phone(work_phone);
        repairLocal.setExt_number(ext_number);
        repairLocal.setCell_phone(et_mobile.getText().toString());
        repairLocal.setEmail(et_email.getText().toString());
        repairLocal.setTeamworker(et_external_workers.getText().toString());
        // This compares the stored engineers before they are overwritten below. The flag turns
        // true when none were stored and some are now picked, false when some were stored, and
        // otherwise keeps its earlier value.
        if (StringUtil.isBlank(repairLocal.getFix_user_id())) {
            if(StringUtil.isNotBlank(fix_ids)){
                needPostMingYangSMS2=true;
            }
        }else{
            //如果会员一开始就有该字段，那就不发了
            needPostMingYangSMS2=false;
        }
        // The same kind of check for the customer signature: true when the stored repair had no
        // signature images and one is now present.
        if(repairLocal.getSignature_images().size() == 0){
            if(signature.size()>0){
                needPostMingYangSMS3=true;
            }
        }else{
            needPostMingYangSMS3=false;
        }
        repairLocal.setFix_user_id((fix_ids));
        repairLocal.setFix_user_name(cl_fix_user.getValue());
        repairLocal.setTeamworker_internal(teamworker_ids);
        repairLocal.setTeamworker_internal_name(cl_teamworker.getValue());

        // The repair date is set from the repair picker here and set again further down from the
        // service time, and the later value is the one kept.
        repairLocal.setRepair_date(dateMethod.date2String(cl_repair_date.getDate()));
        repairLocal.setDecision_description(et_decision_description.getText().toString());
        repairLocal.setRemark_repair(et_remark_repair.getText().toString());

        String strReturn = "";
        //issue
        if (view_issue_type_selector.getIssueArrayList()!=null) {
            if (view_issue_type_selector.getIssueArrayList().size()>0){
                issue_category_id = view_issue_type_selector.getIssueArrayList().get(0).getIssue_category();
                issue_type_id = view_issue_type_selector.getIssueArrayList().get(0).getIssue_type();
            }

            RealmList<Issue> list = new RealmList<>();
            list.addAll(view_issue_type_selector.getIssueArrayList());
            repairLocal.setRepair_sky_issues_list(list);

            for (Issue model : list) {
                String categoryStr = RealmLov.getValue(mRealm, "5", "11", model.getIssue_category());
                String[] issueType = model.getIssue_type().split(",");
                String typeStr = "";
                for (String id : issueType) {
                    typeStr += "、" + RealmLov.getValue(mRealm, "5", "6", id);
                }

                if (typeStr.length() > 0) {
                    typeStr = typeStr.substring(1);
                }

                if (!categoryStr.equals("")) {
                    typeStr = categoryStr + "－" + typeStr;
                }
                strReturn += "；" + typeStr;
            }

            if (strReturn.length() > 0) {
                strReturn = strReturn.substring(1);
            }
        } else {
            //category Lov
            String categoryStr = RealmLov.getValue(mRealm, "5", "11", issue_category_id);
            //type Lov
            String[] issueType = issue_type_id.split(",");
            String typeStr = "";
            for (String id : issueType) {
                typeStr += "、" + RealmLov.getValue(mRealm, "5", "6", id);
            }
            if (typeStr.length() > 0) {
                typeStr = typeStr.substring(1);
            }
            if (!categoryStr.equals("")) {
                strReturn = categoryStr + "－" + typeStr;
            } else {
                strReturn += typeStr;
            }
        }


        repairLocal.setIssue_type_name(strReturn);
        repairLocal.setIssue_type(issue_type_id);
        repairLocal.setIssue_category(issue_category_id);
        repairLocal.setProduct_issue_category("0");

        repairLocal.setArea_type_id(area_type_id);
        repairLocal.setArea_type_name(cl_area_type.getValue());

        repairLocal.setService_type_id(service_type_id);
        repairLocal.setService_type_name(cl_service_type.getValue());

        // This write replaces the repair date set above with the service time.
        repairLocal.setRepair_date(SkyDateUtils.dateToString(cl_service_time.getDate(), SkyDateUtils.DEFAULT_FORMAT));
        repairLocal.setStart_date(SkyDateUtils.dateToString(cl_start_date.getDate(), SkyDateUtils.DEFAULT_FORMAT));

        // A location is stored only while a date is set, so clearing a time keeps the earlier
        // check-in or check-out text.
        if (!cl_arrival_time.isDateEmpty()) {
            repairLocal.setCheck_in(cl_arrival_time.getLocation());
        }

        if (!cl_leave_time.isDateEmpty()) {
            repairLocal.setCheck_out(cl_leave_time.getLocation());
        }
        repairLocal.setArrival_time(SkyDateUtils.dateToString(cl_arrival_time.getDate(), SkyDateUtils.DEFAULT_FORMAT));
        repairLocal.setLeave_time(SkyDateUtils.dateToString(cl_leave_time.getDate(), SkyDateUtils.DEFAULT_FORMAT));

        repairLocal.setIssue_description(et_content.getText().toString());
        repairLocal.setSolution_description(et_service_content.getText().toString());
        repairLocal.setRemark(et_remark.getText().toString());
        repairLocal.setSatisfaction_id(satisfaction_id);
        repairLocal.setSatisfaction_name(cl_satisfaction.getValue());
        repairLocal.setWork_cost(et_work_cost.getText().toString());
        repairLocal.setTech_cost(et_tech_cost.getText().toString());
        repairLocal.setDiscount(et_discount.getText().toString());
        repairLocal.setSub_total_cost(et_sub_total_cost.getText().toString());
        repairLocal.setTotal_cost(et_total_cost.getText().toString());
        repairLocal.setInvoice_number(et_invoice_number.getText().toString());
        repairLocal.setInvoice_title(et_invoice_title.getText().toString());
        repairLocal.setRemark_report(et_cost_note.getText().toString());

        // With no rate chosen, the rate whose key matches the system tax code is taken from
        // taxArray; a JSON error sets it to "0".
        if(TextUtils.isEmpty(tax)){
            //tax = 營業登記稅
            String taxCode = mRealmLogin.getSystem_environment().getRepair_sky_tax();

            for(int i=0;i<taxArray.length();i++){
                try {
                    JSONObject jsonObject = taxArray.getJSONObject(i);
                    if(jsonObject.getString("key").equals(taxCode)){
                        tax = jsonObject.getString("value");
                        break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    tax = "0";
                }
            }

        }

        repairLocal.setTax(tax);

        // Tax cost is subtotal times rate over 100: subtotal "160" with tax "5" stores "8.0". An
        // empty subtotal stores an empty tax cost.
        float rateFloat = TextUtils.isEmpty(tax) ? 0 : Float.parseFloat(tax);

        rateFloat = rateFloat/100;

        if(!et_sub_total_cost.getText().toString().trim().equals("")){
            repairLocal.setTax_cost(Float.parseFloat(et_sub_total_cost.getText().toString())*rateFloat+"");
        }else{
            repairLocal.setTax_cost("");
        }


        // An empty currency falls back to the system default currency, and that default is also
        // kept in currency_id.
        if(TextUtils.isEmpty(currency_id)) {
            //権用預設貨幣
            currency_id = mRealmLogin.getSystem_environment().getRepair_sky_currency();
        }

        repairLocal.setCurrency(currency_id);
        repairLocal.setCurrency_name(cl_currency.getValue());
        repairLocal.setPrevent_description(et_prevent_description.getText().toString());
        repairLocal.setDecision_result(et_decision_result.getText().toString());
        repairLocal.setJudge_id(judge_id);
        repairLocal.setJudge_name(cl_Judge.getValue());
        repairLocal.setAccount_type_id(String.valueOf(accountType));
        repairLocal.setFax2(fax2);

        return repairLocal;
    }

    private FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    private void changeContent(String id) {
        // "1" shows the repair text editor and "2" the service editor, each with its selected tab
        // variant. The picture block of the other side is hidden, and any other value shows both
        // picture blocks.
        cl_repair_picture.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        cl_service_picture.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_repair_content.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_repair_content_s.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        tv_service_content.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        tv_service_content_s.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);

        et_repair_content.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        et_service_content.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);
    }
    private void changeReportContent(String id) {
        // Same switch for the report page, using its own picture blocks and editors.
        cl_repair_picture2.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        cl_service_picture2.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_report_repair_content.setVisibility(id.equals("1") ? View.GONE : View.VISIBLE);
        tv_report_repair_content_s.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        tv_report_service_content.setVisibility(id.equals("2") ? View.GONE : View.VISIBLE);
        tv_report_service_content_s.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);

        et_report_repair_content.setVisibility(id.equals("1") ? View.VISIBLE : View.GONE);
        et_report_service_content.setVisibility(id.equals("2") ? View.VISIBLE : View.GONE);
    }

    private void changePage(String tab) {
        // Tabs "0" to "3" select the flipper child. In create mode the cost and report tabs are
        // replaced by disabled variants.
        tv_repair_data.setVisibility(tab.equals("0") ? View.GONE : View.VISIBLE);
        tv_repair_data_s.setVisibility(tab.equals("0") ? View.VISIBLE : View.GONE);
        tv_service_data.setVisibility(tab.equals("1") ? View.GONE : View.VISIBLE);
        tv_service_data_s.setVisibility(tab.equals("1") ? View.VISIBLE : View.GONE);
        if (mMode == RepairFragment.CREATE){
            tv_cost_d.setVisibility(View.VISIBLE);
            tv_cost.setVisibility(View.GONE);
            tv_cost_s.setVisibility(View.GONE);
            tv_report_d.setVisibility(View.VISIBLE);
            tv_report.setVisibility(View.GONE);
            tv_report_s.setVisibility(View.GONE);
        } else {
            tv_cost_d.setVisibility(View.GONE);
            tv_report_d.setVisibility(View.GONE);
            tv_cost.setVisibility(tab.equals("2") ? View.GONE : View.VISIBLE);
            tv_cost_s.setVisibility(tab.equals("2") ? View.VISIBLE : View.GONE);
            tv_report.setVisibility(tab.equals("3") ? View.GONE : View.VISIBLE);
            tv_report_s.setVisibility(tab.equals("3") ? View.VISIBLE : View.GONE);
        }

        v_line1.setVisibility(tab.equals("0") ? View.GONE : tab.equals("1") ? View.GONE : View.VISIBLE);
        v_line2.setVisibility(tab.equals("1") ? View.GONE : tab.equals("2") ? View.GONE : View.VISIBLE);
        v_line3.setVisibility(tab.equals("2") ? View.GONE : tab.equals("3") ? View.GONE : View.VISIBLE);
        view_flipper.setDisplayedChild(Integer.valueOf(tab));
    }

    private void choseMedia() {
        // Images are stored as type 0 using their path as the thumbnail too, and videos as type 1
        // with a generated thumbnail. fileType, set before the picker opened, chooses the list.
        UwMediaPicker.Companion.with(this)
                .setGalleryMode(UwMediaPicker.GalleryMode.ImageAndVideoGallery)
                .launch(new Function1<List<? extends UwMediaPickerMediaModel>, Unit>() {
                    @Override
                    public Unit invoke(List<? extends UwMediaPickerMediaModel> uwMediaPickerMediaModels) {

                        for (UwMediaPickerMediaModel media : uwMediaPickerMediaModels) {
                            Log.d("RepairEditFragment", "IMAGE_RESULTS: " + media.getMediaPath());
                            if (media.getMediaType() == UwMediaPickerMediaType.IMAGE){
                                SaleSkyFile skyFile = new SaleSkyFile(media.getMediaPath(), media.getMediaPath(), null, 0, true);
                                if(fileType == 1) {
                                    mediaList.add(skyFile);
                                } else {
                                    serviceMediaList.add(skyFile);
                                }
                            }else if(media.getMediaType() == UwMediaPickerMediaType.VIDEO){
                                String bit_url = mediaUnits.getVideoThumbnail(mActivity, media.getMediaPath());
                                SaleSkyFile videoskyFile = new SaleSkyFile(media.getMediaPath(), bit_url, bit_url, 1, true);
                                if(fileType == 1) {
                                    mediaList.add(videoskyFile);
                                } else {
                                    serviceMediaList.add(videoskyFile);
                                }
                            }
                        }
                        setPicVideo();
                        return null;
                    }
                });
    }

    private void deletePhoto() {
        // The file name put in needDeleteFiles is the text between the last "/" and the last ".",
        // so "dir/abc123.jpg" records "abc123"; files from the device are not recorded.
        delPhotoNum = vp_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(delPhotoNum);
        mediaList.remove(delPhotoNum);
        setPicVideo();
        if(!saleSkyFile.IsLocal()){
            String file_name = saleSkyFile.getFile().substring(saleSkyFile.getFile().lastIndexOf("/")+1, saleSkyFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairIssue");
        }
    }

    private void deleteRepairPhoto() {
        // Same as deletePhoto for the repair pager on the content page.
        delRepairPhotoNum = vp_repair_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(delRepairPhotoNum);
        mediaList.remove(delRepairPhotoNum);
        setPicVideo();
        if(!saleSkyFile.IsLocal()){
            String file_name = saleSkyFile.getFile().substring(saleSkyFile.getFile().lastIndexOf("/")+1, saleSkyFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairIssue");
        }
    }

    private void deleteServicePhoto() {
        // Removes from the service list; server files are recorded as RepairSolution.
        delServerPhotoNum = vp_service_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = serviceMediaList.get(delServerPhotoNum);
        serviceMediaList.remove(delServerPhotoNum);
        setPicVideo();
        if(!saleSkyFile.IsLocal()){
            String file_name = saleSkyFile.getFile().substring(saleSkyFile.getFile().lastIndexOf("/")+1, saleSkyFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairSolution");
        }
    }

    private void deleteRepairPhoto2() {
        // Same for the repair pager on the report page.
        delRepairPhotoNum2 = vp_repair_mediaPreview2.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(delRepairPhotoNum2);
        mediaList.remove(delRepairPhotoNum2);
        setPicVideo();
        if(!saleSkyFile.IsLocal()){
            String file_name = saleSkyFile.getFile().substring(saleSkyFile.getFile().lastIndexOf("/")+1, saleSkyFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairIssue");
        }
    }

    private void deleteServicePhoto2() {
        // Same for the service pager on the report page.
        delServerPhotoNum = vp_service_mediaPreview2.getCurrentItem();
        SaleSkyFile saleSkyFile = serviceMediaList.get(delServerPhotoNum);
        serviceMediaList.remove(delServerPhotoNum);
        setPicVideo();
        if(!saleSkyFile.IsLocal()){
            String file_name = saleSkyFile.getFile().substring(saleSkyFile.getFile().lastIndexOf("/")+1, saleSkyFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairSolution");
        }
    }

    private File getFileByBitmap(Bitmap bitmap, String file_name) {
        // The file name joins the slot name and repair number, so each slot reuses one file per
        // repair. PNG ignores the quality value, and the method returns null when writing fails.
        if (bitmap == null) return null;
        File fileImage = new File(getDiskCacheDir(getContext()), file_name + "_" + repairLocal.getRepair_id() + ".png");
        try {
            fileImage.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(fileImage);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            return fileImage;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getDiskCacheDir(Context context) {
        String cachePath;

        // External cache when storage is mounted or built in, internal cache otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    private void startLocationCheck(final DetailItemDateTime detailItemDateTime, final Date currentTime) {
        // When a location arrives, the picker gets the stamped time, is locked and marked, and its
        // mark opens a map at the coordinates. A failure only hides loading and shows the check-in
        // failed alert.
        showLoading(true);
        new GpsObject(getContext(), new GpsObject.LocationListener() {
            @Override
            public void LocationUpdate(final String latlng) {
                detailItemDateTime.setDate(currentTime);
                detailItemDateTime.setEditable(false);
                detailItemDateTime.setChecked(true);
                detailItemDateTime.setLocation(latlng);
                detailItemDateTime.getIvMark().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailItemDateTime.showGoogleMapUseLocationByCoordinate(mActivity, latlng);
                    }
                });

                // Only REPAIR_ARRIVE_CHECK_IN and REPAIR_LEAVE_CHECK_OUT notify dateSetlistener, as a
                // string without seconds.
                if (detailItemDateTime.getmRepairDateType() == DetailItemDateTime.REPAIR_ARRIVE_CHECK_IN) {
                    dateSetlistener.onArrivalDateSet(SkyDateUtils.dateToString(currentTime, SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
                } else if (detailItemDateTime.getmRepairDateType() == DetailItemDateTime.REPAIR_LEAVE_CHECK_OUT) {
                    dateSetlistener.onLeaveDateSet(SkyDateUtils.dateToString(currentTime, SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
                }
                showLoading(false);
            }

            @Override
            public void RequestFail(String status) {
                showLoading(false);
                showAlertDialog("", getString(Translation.Key.Check_In_Failed_1286));
            }
        });
    }

    /**
     * When isCheckDateRule is off, every date passes. Otherwise a failed check shows its message
     * in a dialog and returns false. Types other than REPAIR_ARRIVE_CHECK_IN and REPAIR_LEAVE_CHECK_OUT
     * pass whenever the date is non-null.
     */
    private boolean canCheck(Date date, int type) {
        // With rules on, a null date fails. Check-in fails when the start date is not strictly
        // earlier than now, or, with no start, when the service day is later than today's day.
        // Check-out fails without an arrival or with an arrival after now.
        boolean isPass = true;
        String errorMsg = "";

        if (!isCheckDateRule) {
            return true;
        }

        if (date == null) {
            errorMsg = "日期時間空白";
            isPass = false;
        } else if (type == DetailItemDateTime.REPAIR_ARRIVE_CHECK_IN) {
            if (!cl_start_date.isDateEmpty()) {
                if (cl_start_date.getDate().getTime() >= date.getTime()) {
                    errorMsg = getString(Translation.Key.The_Arrival_Date_Cannot_Be_Earlier_Than_The_Start_date_1281);
                    isPass = false;
                }
            } else if (!cl_service_time.isDateEmpty()) {
                // Both dates are cut to their day before comparing, so a service date later today
                // still passes a check-in made earlier that day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date curdata = date;
                Date servicedata = cl_service_time.getDate();
                try {
                    curdata = simpleDateFormat.parse(simpleDateFormat.format(curdata));
                    servicedata = simpleDateFormat.parse(simpleDateFormat.format(servicedata));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (servicedata.getTime() > curdata.getTime()) {
                    errorMsg = getString(Translation.Key.The_Arrival_Date_Cannot_Be_Earlier_Than_The_Service_date_1282);
                    isPass = false;
                }
            }
        } else if (type == DetailItemDateTime.REPAIR_LEAVE_CHECK_OUT) {
            if (cl_arrival_time.isDateEmpty()) {
                errorMsg = getString(Translation.Key.Please_Enter_Arrival_Date_1279);
                isPass = false;
            } else if (cl_arrival_time.getDate().getTime() > date.getTime()) {
                errorMsg = getString(Translation.Key.The_Leave_Date_Cannot_Be_Earlier_Than_The_Arrival_date_1284);
                isPass = false;
            }
        }

        if (!isPass) {
            showAlertDialog("", errorMsg);
        }
        return isPass;
    }

    private void calculateWorkHours() {
        Date pre = null;
        Date aft = cl_leave_time.getDate();
        DecimalFormat df = new DecimalFormat("0.00");
        // Setting 1 measures from start, 2 from arrival and 3 from repair date, always up to
        // leave. Whole minutes are divided by 60: 09:00 to 11:45 is 165 minutes, shown as "2.75"
        // plus the hour text. Any other setting, or a missing end, leaves the field blank.
        int repair_hour_sign = mRealmLogin.getSystem_environment().getRepair_Hour();
        if (repair_hour_sign == 1) pre = cl_start_date.getDate();
        else if (repair_hour_sign == 2) pre = cl_arrival_time.getDate();
        else if (repair_hour_sign == 3) pre = cl_repair_date.getDate();

        if (pre != null && aft != null) {
            long difference = aft.getTime() - pre.getTime();
            float hours = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS) / (float) 60;
            et_working_hours.setText(df.format(hours) + " " + getString(Translation.Key.Hour_431));
        } else {
            et_working_hours.setText("");
        }
    }

    private void setCostPageViewable(boolean state) {
        // Cost view permission controls whether the part total, labour, service rate, discount,
        // subtotal and total values are shown; the views keep their space when hidden.
        cl_part_total_cost.setValueVisible(state);
        et_work_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_tech_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_discount.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_sub_total_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_total_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        cl_part_total_cost.setClickable(state);
    }

    private void checkCostPrice() {
        // Empty fields count as 0. Subtotal is parts plus labour plus service rate minus discount,
        // and the total adds subtotal times tax over 100. Listed currencies keep two decimals and
        // others round half up to whole units: 100+50+20-10 gives 160, and 5% tax gives 168.
        float partPrice = cl_part_total_cost.getValue().equals("") ? 0 : Float.parseFloat(cl_part_total_cost.getValue());
        float workPrice = et_work_cost.getText().toString().equals("") ? 0 : Float.parseFloat(et_work_cost.getText().toString());
        float techPrice = et_tech_cost.getText().toString().equals("") ? 0 : Float.parseFloat(et_tech_cost.getText().toString());
        float discountPrice = et_discount.getText().toString().equals("") ? 0 : Float.parseFloat(et_discount.getText().toString());
        float taxPrice = 0;

        try {
            taxPrice = Float.parseFloat(tax) / 100;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.d("RepairEditFragment", "checkCostPrice tax: " + tax);
        }

        float totalFirst = partPrice + workPrice + techPrice - discountPrice;
        float totalLast = totalFirst + (taxPrice * totalFirst);
        boolean numberCheck = false;
        for (String arry : integer_displays) {
            if (arry.equals(currency_id)) {
                numberCheck = true;
                break;
            }
        }
        BigDecimal b = new BigDecimal(totalLast);
        float roundedTotal = b.setScale(numberCheck ? 2 : 0, 4).floatValue();
        // A zero result shows as blank, and float text such as "160.0" is trimmed to "160".
        String totalFirst_s = totalFirst == 0 ? "" : totalFirst + "";
        String totalLast_s = roundedTotal == 0 ? "" : roundedTotal + "";

        et_sub_total_cost.setText(subZeroAndDot(totalFirst_s));
        et_total_cost.setText(subZeroAndDot(totalLast_s));
    }

    private String subZeroAndDot(String s) {
        // Trailing zeros are cut only when the text has a dot after its first character: "12.500"
        // gives "12.5", "12.0" gives "12", and "100" or ".5" stay unchanged.
        if (s.indexOf(".") > 0) {
            // 去掉多餘的0
            s = s.replaceAll("0+?$", "");

            // 如最後一位是.則去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    private String getCurrencyName(String key) {
        // Returns the value of the last currency whose key matches, or an empty string when none
        // matches or the list is empty.
        String value = "";
        try {
            for (int i = 0; i < curencyArray.length(); i++) {
                if (curencyArray.getJSONObject(i).getString("key").equals(key)) {
                    value = curencyArray.getJSONObject(i).getString("value");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * An override with an empty body; calling it leaves the form unchanged.
     */
    @Override
    public void refresh() {

    }
}
