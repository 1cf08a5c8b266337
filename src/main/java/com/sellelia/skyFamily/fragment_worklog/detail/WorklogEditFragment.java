/*
 * Shows one work log entry and lets the user create, edit, save locally, upload, share or delete
 * it. All entry data lives in workLogLocal. The factories and setWorkData fill it from a cached
 * server WorkLog, a locally stored entry or calendar data. setFieldData copies it into the views,
 * and getFieldData writes the views back inside a Realm transaction before the presenter saves or
 * uploads it. The presenter answers through the view-contract methods (setListData, setPriceData,
 * showCalendarView, updateListData, afterDelete), and pickers answer through setSelectedData.
 * Navigation and pickers are delegated to whichever host holds this fragment: WorklogFragment,
 * CalendarFragment or WorkDetailSwipeFragment (through controller). mMode and editMode decide
 * which controls setEditMode shows, so the view fields must be bound by initView before any of
 * this runs.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_worklog.WorkBaseController;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.swipe.WorkDetailSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.model.CstInfo;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.worklog.WorklogPDFCreator;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.Is_Read_Name_List;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.realm.model.WorklogChat;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.work.WorkWidget;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.MediaPicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, its own click handler, the receiver of media-picker results and
 * the target of chat and activity callbacks. The factories set fields directly instead of using
 * arguments, so those values are lost when the fragment is recreated; onViewCreated then takes
 * them back from the saved Bundle and from the hosts.
 */
public class WorklogEditFragment extends BaseFragment implements WorklogEditContract.View, View.OnClickListener,
        MediaPickerCallback, VideoPickerCallback, ImagePickerCallback, WorklogFragment.WorkChatCallBack, MainActivity.CallbackListener {

    /**
     * Log tag; onClick logs every clicked view id under it.
     */
    public static final String TAG = "WorklogEditFragment";
    /* for 附件上傳 */
    private final int ACTIVITY_FILE_CHOOSER = 0x241;
    /**
     * for take a camera request
     */
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 0x215;
    /**
     * Request codes for startActivityForResult; onActivityResult also receives the picker codes
     * 10888 and 6444, so these values must stay distinct from those two.
     */
    private final int ACTIVITY_CAMERA_TAKEVIDEO = 0x236;
    /**
     * Exit modes passed to confirmExit and kept in exitMode; exitModeJudge1 and exitModeJudge2
     * choose the navigation target from them.
     */
    public static final int EXIT = 0x01;
    public static final int MENU = 0x02;
    public static final int CANCEL = 0x03;
    /**
     * Id of the server record, empty when there is none. The string "0" is not treated as a loaded
     * record by the factories or by setWorkData.
     */
    private String work_id = "";
    /**
     * Key of a locally stored entry; a non-empty value makes deleteWork remove the Realm row
     * directly instead of asking the presenter, and enables the delete icons in read mode.
     */
    private String uuid = "";
    /**
     * Created in onCreate and set to null in onDestroy, so it is only usable between those two
     * callbacks.
     */
    private WorklogEditContract.Presenter mPresenter;
    private CirclePageIndicator cpiPreviewImage;
    /**
     * Filled in onActivityResult from the Uri that was handed to the camera app.
     */
    String takePicturePath;
    /**
     * Uri passed as EXTRA_OUTPUT to the camera; kept in a field because the camera result intent
     * carries no data and onActivityResult must read the path back from here.
     */
    Uri takePictureUri;
    String takeVideoPath;
    Uri takeVideoUri;

    // UI References
    private ConstraintLayout cl_companyInfoParentLayout;
    /**
     * Collapsible company section; onClick toggles it, and for personal customers the contact
     * section follows it.
     */
    private ConstraintLayout cl_companyInfoSubLayout;
    /**
     * Departure date and next-visit range; initView links cv_nextStartDate to cv_nextEndDate so
     * they are set and cleared together.
     */
    private DetailItemDateTime cv_departure_date, cv_nextStartDate, cv_nextEndDate;
    private ViewPager vpPreviewImage;
    private DetailItemDateTime clStartDate;
    private DetailItemDateTime clEndDate;
    private DetailItemBase cl_companyName;
    private DetailItemBase cl_factory;
    private EditText et_address;
    private TextView et_address_mark, et_tel_mark, et_mobile_mark, et_email_mark, tv_address;
    private TextView tvUpload, tvUpload1, tvUploadDis, tvUploadDis1, tv_cancel, tv_upload;
    private ConstraintLayout cl_contactInfoParentLayout;
    private ConstraintLayout cl_contactInfoSubLayout;
    private ImageView iv_company_sw_up, iv_company_sw_down, iv_contact_sw_up, iv_contact_sw_down;
    private DetailItemBase1 cl_contactName;
    private EditText et_department, et_tel, et_mobile, et_email;
    private TextView tv_department, tv_tel, tv_mobile, tv_email, tv_company_name, tv_contact_name;
    private TextView tv_company_sw, tv_contact_sw;
    ConstraintLayout cl_department;
    TextView tv_productTitle, tv_productTitle2;
    ImageView dir_point_product, dir_point_compet;
    private TextView tv_addProduct;
    private TextView tv_productNumber;
    LinearLayout product_list;
    LinearLayout ll_productTitle, ll_productTitle2, ll_addProduct;
    TextView tv_product_description;
    private EditText et_product_description;
    private DetailItemBase cv_workNature, cv_workStatus, cv_projectStatus;
    EditText et_worklogContent;
    private ConstraintLayout in_title;
    private ImageView iv_point, iv_share, iv_sales_case, iv_message, iv_message1, iv_delete, iv_delete1, iv_save, iv_save1, iv_image_delete;
    private ImageView iv_back, iv_edit, iv_edit1, iv_edit_dis, iv_edit1_dis, iv_file, iv_gallery, iv_cameraPhoto, iv_cameraVideo, iv_show_detail_top, iv_show_detail_down;
    private View cl_title;
    private TextView tvTitle, tvBack, tv_chatNum, tv_chatNum_s, tv_creator;
    private LinearLayout cl_mobile_mode, cl_pad_mode;

    // Fragment variable
    private PreviewMediaFragmentPageAdapter mImageAdapter;
    /**
     * Delivers its results through onVideosChosen after onActivityResult passes request code 6444
     * to it.
     */
    private CameraVideoPicker mCameraVideoPicker;
    /**
     * Multi-select gallery picker; onActivityResult passes request code 10888 to it and it answers
     * through onMediaChosen.
     */
    MediaPicker mediaPicker;
    /**
     * Read from the login's system environment in initView; when false, updateText hides the
     * competitor product tab title.
     */
    boolean competPermission;
    /**
     * True only while setModelData handles a PRODUCT_LIST_GET response, so the price columns are
     * copied only then; setModelData resets it at its end.
     */
    boolean loadCompetData;


    /**
     * Helper for the camera output Uri, the file chooser and document thumbnails.
     */
    private MediaUnits mediaUnits = new MediaUnits();
    /**
     * Attachments shown in the preview pager, in order. Type code 0 is used for pictures, 1 for
     * videos and 2 for files from the chooser. cleanScreen may set it to null; uploadSet recreates
     * it when null.
     */
    List<SaleSkyFile> mediaList = new ArrayList<>();

    /**
     * Server-side attachments removed in this edit session: key is the file name without folder or
     * extension, value is always "fileid". Handed to the presenter through getDeleteFiles and
     * cleared when an edit is cancelled.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();

    /**
     * Working copy of the entry; every setter call on it in this class is wrapped in mRealm
     * begin/commit.
     */
    WorkLogLocal workLogLocal = new WorkLogLocal();

    /**
     * Starts at EXIT, so a plain back action returns to the list unless confirmExit is given
     * another mode.
     */
    public int exitMode = EXIT;


    /**
     * Host controller used when the parent is a WorkDetailSwipeFragment; set by the five-argument
     * factory, or re-fetched from the grandparent after recreation.
     */
    private WorkBaseController controller;
    /**
     * One of WorklogFragment's CREATE, EDIT, CALENDAR or CALENDAR_VIEW. setFieldData turns
     * CALENDAR into CREATE after filling, and a local save turns the mode into EDIT.
     */
    private int mMode = CalendarFragment.CREATE;
    int mSelected = 0;
    float x1 = 0, y1 = 0, x2 = 0, y2 = 0;
    /**
     * Whether the fields can be changed; setEditMode stores it and updates every dependent view.
     */
    boolean editMode = false;
    /**
     * Ids of the chosen company, contact, factory and list values; empty means not chosen.
     * work_nature_id may hold several keys joined by commas, such as "3,5".
     */
    private String company_id = "";
    private String contact_id = "";
    private String factory_id = "";
    private String work_nature_id = "";
    private String work_progress_id = "";
    private String project_progress_id = "";
    /**
     * Carried from the loaded record into getFieldData unchanged; the screen never edits them.
     */
    private String check_in = "";
    private String arrival_time = "";
    private String leave_time = "";
    private String creator_id = "";
    /**
     * Discussion count of the record as text; it is compared with the locally stored WorklogChat
     * count to decide whether the unread badge shows.
     */
    private String chatNum = "";
    /**
     * True when onViewCreated got no saved state, that is on a first start rather than a
     * recreation.
     */
    private boolean isFirstStart;
    /**
     * Selected company as JSON; a non-empty object lets the contact and factory rows open their
     * pickers, while an empty one sends the user to the company picker first.
     */
    JSONObject company = new JSONObject();
    /**
     * Product rows; each object carries competing_brand "1" for a competitor row or "0" for an own
     * product, plus ids, names, amount and optional price fields.
     */
    JSONArray productList = new JSONArray();
    /**
     * When it is 1, setAccountTypeMode hides the factory, contact and department rows, and a
     * contact is no longer required to upload.
     */
    int account_type = 0; // 1:客戶　0:公司名稱

    /**
     * Set to 4 for calendar-created entries; exitModeJudge2 then clears the calendar's fragment
     * instead of showing a list.
     */
    int sMode = 0;
    /**
     * Index of the last attachment removed by deletePhoto.
     */
    int delPhotoNum = -1;

    /**
     * Address of the chosen company or contact; setSelectedData puts it back in the address field
     * when a contact without a factory is picked.
     */
    String company_address = "";


    /**
     * Category, product and saved product-row tables from the presenter; setModelData uses the
     * first two to look up names for the rows of the third.
     */
    JSONArray categoryArray = new JSONArray();
    JSONArray productArray = new JSONArray();
    JSONArray productListArray = new JSONArray();
    /**
     * Prices from the last setPriceData call; priceMap keys join the product id and the field
     * name, so product "17" gives "17diff_cost_price" and "17diff_lsit_price".
     */
    String purchase_priceData = null;
    String unit_priceData;
    Map<String, String> priceMap = new HashMap<>();
    /**
     * Which product tab is active: true for competitor rows, false for own products; showList and
     * the product editor both receive it.
     */
    boolean competProduct = false;

    /**
     * Shared dialog reference; every button callback closes the dialog through this field, so
     * opening a new dialog replaces the one the callbacks close.
     */
    DialogObject dialog;

    /**
     * Swipe host callbacks; only called when the parent is a WorkDetailSwipeFragment.
     */
    private WorkSwipeListener listener;

    /**
     * Implemented by the swipe host so its own title bar can follow this screen: upload
     * availability and edit rights, the work id after an upload, and whether the bar shows edit
     * mode.
     */
    public interface WorkSwipeListener {
        void setUploadMode(boolean b1, boolean b2);

        void setWorkId(String uuid);

        void setTitleBar(boolean isEdit);
    }

    /**
     * 建構子
     */
    public WorklogEditFragment() {

    }

    /**
     * Opens an entry inside a swipe host. A non-empty uuid loads the locally stored entry from
     * this fragment's Realm; the screen always starts read-only.
     */
    public static WorklogEditFragment newInstance(int mMode, String uuid, String work_id, WorkBaseController controller, WorkSwipeListener listener) {
        WorklogEditFragment cF = new WorklogEditFragment();
        cF.mMode = mMode;
        cF.uuid = uuid;
        if (uuid.length() > 0)
            cF.workLogLocal = WorkLogLocal.getDataByUUId(cF.mRealm, uuid);
        cF.work_id = work_id;
        cF.controller = controller;
        cF.editMode = false;
        cF.listener = listener;
        return cF;
    }

    /**
     * A null work_id becomes "". Example: work_id "0" with CREATE is turned into CALENDAR_VIEW and
     * stays read-only, while "0" with EDIT stays EDIT. Only CREATE and CALENDAR start editable.
     */
    public static WorklogEditFragment newInstance(int mMode, String work_id) {
        WorklogEditFragment cF = new WorklogEditFragment();
        if (work_id == null)
            work_id = "";
        cF.work_id = work_id;
        cF.mMode = work_id.equals("0") && mMode != WorklogFragment.EDIT ? WorklogFragment.CALENDAR_VIEW : mMode;
        if (cF.mMode == WorklogFragment.CREATE || cF.mMode == WorklogFragment.CALENDAR)
            cF.editMode = true;
        return cF;
    }

    /**
     * Uses the given record. A server record (work_id not "0") opened in any mode but EDIT becomes
     * a read-only CALENDAR_VIEW; a local record (uuid set) opened in EDIT is read-only. Anything
     * else stays editable in the given mode. The single & evaluates both sides of each test.
     */
    public static WorklogEditFragment newInstance(int mMode, WorkLogLocal workLogLocal) {
        WorklogEditFragment cF = new WorklogEditFragment();
        cF.work_id = "";
        cF.workLogLocal = workLogLocal;
        cF.editMode = true;
        if (!workLogLocal.getWork_id().equals("0") & mMode != WorklogFragment.EDIT) {
            cF.work_id = workLogLocal.getWork_id();
            mMode = WorklogFragment.CALENDAR_VIEW;
            cF.editMode = false;
        } else if (workLogLocal.getUuid().length() > 0 & mMode == WorklogFragment.EDIT) {
            cF.uuid = workLogLocal.getUuid();
            cF.editMode = false;
        }
        cF.mMode = mMode;
        return cF;
    }

    /**
     * Host fragments read the current mode here; it may have changed since the fragment was
     * created.
     */
    public int getmMode() {
        return mMode;
    }

    /**
     * The presenter is started with this view and the fragment's Realm before any view exists, so
     * the view callbacks must tolerate being called early.
     */
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        mPresenter = new WorklogEditPresenter();
        mPresenter.start(this, this.mRealm);
    }


    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        return paramLayoutInflater.inflate(R.layout.fragment_worklog_detail, paramViewGroup, false);
    }

    /**
     * The order matters: setWorkData fills workLogLocal before initView reads can_edit and owner
     * from it, and updateText needs competPermission set by initView.
     */
    @Override
    public void onViewCreated(final View view, Bundle paramBundle) {
        super.onViewCreated(view, paramBundle);
        // Calendar-created entries open editable and mark sMode 4 for exitModeJudge2.
        if (mMode == WorklogFragment.CALENDAR) {
            sMode = 4;
            editMode = true;
        }
        setWorkData();
        initView(view);
        initGallery();
        updateText(view);
        isFirstStart = paramBundle == null;
        // Recreated fragment: the factory-set fields are gone, so the host links, mode, edit state
        // and entry are restored before the fields are refilled.
        if (!isFirstStart) {


            // Inside a swipe host nested in a WorklogFragment, the listener and controller are
            // fetched again and this fragment re-registers itself with the controller.
            if (getParentFragment().getParentFragment() instanceof WorklogFragment) {
                listener = ((WorkDetailSwipeFragment) getParentFragment()).getListener();
                controller = ((WorklogFragment) getParentFragment().getParentFragment()).getController();
                controller.setCreateFragment(this);
            } else if (getParentFragment() instanceof WorklogFragment) {
                ((WorklogFragment) getParentFragment()).setCreateFragment(this);
            }

            // Keys match those written in onSaveInstanceState.
            work_id = paramBundle.getString("work_id");
            workLogLocal = paramBundle.getParcelable("workLogLocal");
            account_type = paramBundle.getInt("account_type");
            setAccountTypeMode();
            mMode = paramBundle.getInt("mMode");
            editMode = paramBundle.getBoolean("editMode");
            cv_workNature.setValue(workLogLocal.getNature_name());
            cv_workStatus.setValue(workLogLocal.getProgress_name());
            cv_projectStatus.setValue(workLogLocal.getProject_progress_name());
            cv_nextStartDate.setDate(dateMethod.String2date(workLogLocal.getNext_start_date()));
            cv_nextEndDate.setDate(dateMethod.String2date(workLogLocal.getNext_end_date()));

            mPresenter.setModel("");
            cleanProductList();
            try {
                // A missing key leaves the list just emptied by cleanProductList.
                String updata = paramBundle.getString("productList");
                if (updata != null)
                    productList = new JSONArray(updata);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mediaList = paramBundle.getParcelableArrayList("mediaList");
            setFieldData();
            setEditMode(editMode);

            // Tells the swipe host to show its edit title bar when the fragment is restored in
            // edit mode.
            if (editMode && getParentFragment() instanceof WorkDetailSwipeFragment)
                listener.setTitleBar(true);
        } else {
            // Fresh start: calendar entries fill from the given record and hide the local save
            // buttons; CALENDAR_VIEW and server EDIT entries are requested from the presenter and
            // fill in later through the view contract; CREATE fills defaults; a local entry parses
            // its stored product JSON.
            if (mMode == WorklogFragment.CALENDAR) {
                mPresenter.setModel(work_id);
                setFieldData();
                setEditMode(editMode);
                iv_save.setVisibility(View.GONE);
                iv_save1.setVisibility(View.GONE);
            } else {
                mPresenter.setModel(work_id);
                setEditMode(editMode);
                if (mMode == WorklogFragment.CALENDAR_VIEW) {
                    mPresenter.search(work_id);
                } else if (mMode == WorklogFragment.CREATE) {
                    setFieldData();
                } else if (work_id.length() > 0) {
                    // Empties the list in place. JSONArray.remove exists from KITKAT on, and
                    // removing from the end keeps the remaining indexes valid; older builds get a
                    // new array instead.
                    if (productList.length() > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            for (int i = productList.length() - 1; i >= 0; i--) {
                                productList.remove(i);
                            }
                        } else {
                            productList = new JSONArray();
                        }

                    }
                    // Entries opened from the customer list are loaded with searchByNoAcl, all
                    // others with search.
                    if (getParentFragment() instanceof WorkDetailSwipeFragment && ((WorklogFragment)((WorkDetailSwipeFragment) getParentFragment()).getParentFragment()).def_key.equals("FROM_CUSTOMER_List"))
                        mPresenter.searchByNoAcl(work_id);
                    else
                        mPresenter.search(work_id);
                } else {
                    try {
                        productList = new JSONArray(workLogLocal.getModel_list_String());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setFieldData();
                }
            }

        }


        // Read marking runs for viewed entries the current user does not own by name. The read
        // list stores user ids as strings, so the login id is converted before comparing, and the
        // read is posted only when the id is absent.
        if (mMode != WorklogFragment.CALENDAR && mMode != WorklogFragment.CREATE && !RealmLogin.getLogin().getName().equals(workLogLocal.getWork_owner_name())) {
            RealmList<Is_Read_Name_List> list = workLogLocal.getIs_read_user_name_list();
            // mark as read only when the current user is not yet in the read list
            boolean notYetRead = true;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUser_id().equals("" + RealmLogin.getLogin().getUser_id())) {
                    notYetRead = false;
                    break;
                }
            }
            if (notYetRead)
                mPresenter.postWorkLogRead(work_id, RealmLogin.getLogin().getUser_id() + "");
        }


    }

    /**
     * 儲存狀態
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // getFieldData writes the current field values into workLogLocal inside a Realm
        // transaction. The saved state is therefore taken from the screen, and it also refreshes
        // create_time. The owner is put back afterwards so it stays as loaded.
        super.onSaveInstanceState(outState);
        // Captured first because getFieldData replaces the owner with the current login.
        String ownerId = workLogLocal.getWork_owner_id();
        String ownerName = workLogLocal.getWork_owner_name();
        WorkLogLocal savedLog = getFieldData();
        mRealm.beginTransaction();
        savedLog.setWork_owner_id(ownerId);
        savedLog.setWork_owner_name(ownerName);
        mRealm.commitTransaction();
        // All keys here are read back in onViewCreated when the fragment is recreated.
        outState.putParcelable("workLogLocal", savedLog);
        outState.putInt("mMode", mMode);
        outState.putBoolean("editMode", editMode);
        outState.putInt("account_type", account_type);
        // Stored as a parcelable list so onViewCreated can read it with getParcelableArrayList.
        outState.putParcelableArrayList("mediaList", (ArrayList<? extends Parcelable>) mediaList);

        try {
            // productList is null after cleanScreen; the catch keeps saving state from failing
            // then.
            outState.putString("productList", productList.toString());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        outState.putString("work_id", work_id);
    }

    /**
     * Stops the presenter before the base class tears the fragment down; mPresenter is null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }


    /**
     * Only RESULT_OK is handled, so a cancelled picker or camera adds nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Picker library codes are handed back to the pickers, which call onMediaChosen or
            // onVideosChosen.
            if (requestCode == 10888) {
                mediaPicker.submit(data);

            } else if (requestCode == 6444) {
                mCameraVideoPicker.submit(data);

            } else if (requestCode == ACTIVITY_CAMERA_TAKEVIDEO) {
                if (takeVideoUri != null && takeVideoUri.getPath().contains("/name/")) {
                    takeVideoPath = takeVideoUri.toString().split("/name/")[1];
                } else {
                    takeVideoPath = "";
                }

                SaleSkyFile salesFile = new SaleSkyFile(takeVideoPath, takeVideoPath, null, 1, true);
                mediaList.add(salesFile);
                setPicVedio();

            } else if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {

                if (takePictureUri != null && takePictureUri.getPath().contains("/name/")) {
                    takePicturePath = takePictureUri.toString().split("/name/")[1];
                } else {
                    takePicturePath = "";
                }

                // Same as the video case above, with type code 0 for a picture.
                SaleSkyFile salesFile = new SaleSkyFile(takePicturePath, takePicturePath, null, 0, true);
                mediaList.add(salesFile);
                setPicVedio();
            } else if (requestCode == ACTIVITY_FILE_CHOOSER) {

                // A single pick arrives in getData, several picks in ClipData; each file gets a
                // thumbnail from generateImageFromPdf and type code 2.
                if (data.getData() != null) {
                    String filePath = FilePathResolver.getPathFromUri(data.getData(), getContext());
                    String thumb = mediaUnits.generateImageFromPdf(getContext(), filePath);

                    SaleSkyFile salesFile = new SaleSkyFile(filePath, thumb, null, 2, true);

                    mediaList.add(salesFile);

                } else {

                    ClipData clipData = data.getClipData();
                    int count = clipData.getItemCount();
                    // An empty clip adds nothing, but the pager is still rebuilt below.
                    if (count > 0) {
                        Uri uriPDFList[] = new Uri[count];
                        String filePathList[] = new String[count];

                        for (int i = 0; i < count; i++) {
                            uriPDFList[i] = clipData.getItemAt(i).getUri();
                            filePathList[i] = FilePathResolver.getPathFromUri(uriPDFList[i], getContext());
                            String thumbList = mediaUnits.generateImageFromPdf(getContext(), filePathList[i]);

                            SaleSkyFile salesFile = new SaleSkyFile(filePathList[i], thumbList, null, 2, true);
                            mediaList.add(salesFile);
                        }
                    }
                }
                setPicVedio();

            }
        }
    }

    /**
     * Both pickers call back into this fragment. The gallery picker allows several items and skips
     * thumbnails; the video picker generates metadata and preview images, which onVideosChosen
     * uses as thumbnails.
     */
    private void initGallery() {

        mediaPicker = new MediaPicker(this);
        mediaPicker.allowMultiple();
        mediaPicker.shouldGenerateThumbnails(false);
        mediaPicker.setMediaPickerCallback(this);

        mCameraVideoPicker = new CameraVideoPicker(this);
        mCameraVideoPicker.shouldGenerateMetadata(true);
        mCameraVideoPicker.setCacheLocation(400);
        mCameraVideoPicker.shouldGeneratePreviewImages(true);

        Bundle bundle = new Bundle();
        // EXTRA_VIDEO_QUALITY is passed through the picker's extras to the camera intent.
        bundle.putInt(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        mCameraVideoPicker.setExtras(bundle);

        mCameraVideoPicker.setVideoPickerCallback(this);
    }

    /**
     * 設定UI元件變更狀態
     *
     * @param editMode
     */
    public void setEditMode(boolean editMode) {
        // The field is stored first because the later steps, uploadSet and showList, read it.
        this.editMode = editMode;

        // In read-only EDIT mode the small mark views become tap targets for map, call and mail
        // (see onClick) and the values turn blue; in all other states the marks are hidden.
        et_address_mark.setVisibility(mMode == WorklogFragment.EDIT & !editMode ? View.VISIBLE : View.GONE);
        et_address.setTextColor(mMode == WorklogFragment.EDIT & !editMode ? Color.BLUE : Color.BLACK);
        et_tel_mark.setVisibility(mMode == WorklogFragment.EDIT & !editMode ? View.VISIBLE : View.GONE);
        et_tel.setTextColor(mMode == WorklogFragment.EDIT & !editMode ? Color.BLUE : Color.BLACK);
        et_mobile_mark.setVisibility(mMode == WorklogFragment.EDIT & !editMode ? View.VISIBLE : View.GONE);
        et_mobile.setTextColor(mMode == WorklogFragment.EDIT & !editMode ? Color.BLUE : Color.BLACK);
        et_email_mark.setVisibility(mMode == WorklogFragment.EDIT & !editMode ? View.VISIBLE : View.GONE);
        et_email.setTextColor(mMode == WorklogFragment.EDIT & !editMode ? Color.BLUE : Color.BLACK);
        cl_contactName.setValueColor(mMode == WorklogFragment.EDIT & !editMode ?
                R.color.black : R.color.ceruleanBlue);
        cl_factory.setValueColor(mMode == WorklogFragment.EDIT & !editMode ?
                R.color.black : R.color.ceruleanBlue);
        cv_workNature.setValueColor(mMode == WorklogFragment.EDIT & !editMode ?
                R.color.black : R.color.ceruleanBlue);
        cv_workStatus.setValueColor(mMode == WorklogFragment.EDIT & !editMode ?
                R.color.black : R.color.ceruleanBlue);
        cv_projectStatus.setValueColor(mMode == WorklogFragment.EDIT & !editMode ?
                R.color.black : R.color.ceruleanBlue);
        // The point icon shows only for server entries (no uuid) in read mode.
        iv_point.setVisibility(workLogLocal.getUuid().length() == 0 & !editMode ? View.VISIBLE : View.GONE);
        // & binds tighter than &&, so this reads as (phone layout and local entry) and not
        // editing.
        iv_delete.setVisibility(!isPad & uuid.length() > 0 && !editMode ? View.VISIBLE : View.GONE);
        iv_delete1.setVisibility(!isPad & uuid.length() > 0 && !editMode ? View.VISIBLE : View.GONE);
        cl_companyName.setEditable(editMode);
        cl_factory.setEditable(editMode);
        cl_contactName.setEditable(editMode);
        // The contact detail fields are never typed into; they are filled from picker selections.
        et_address.setEnabled(false);
        et_department.setEnabled(false);
        et_tel.setEnabled(false);
        et_mobile.setEnabled(false);
        et_email.setEnabled(false);

        cv_workNature.setEditable(editMode);
        et_worklogContent.setEnabled(editMode);
        et_worklogContent.setTextColor(Color.parseColor(editMode ? "#285FC3" : "#000000"));
        cv_workStatus.setEditable(editMode);
        cv_projectStatus.setEditable(editMode);


        // Calendar entries keep their departure time fixed even while editing.
        cv_departure_date.setEditable(mMode == WorklogFragment.CALENDAR ? false : editMode);
        clEndDate.setEditable(editMode);
        cv_nextStartDate.setEditable(editMode);
        cv_nextEndDate.setEditable(editMode);

        et_product_description.setEnabled(editMode);
        et_product_description.setTextColor(Color.parseColor(!editMode ? "#000000" : "#285FC3"));

        // Message icons show for server entries in EDIT mode, or in CALENDAR_VIEW while not
        // editing.
        iv_message.setVisibility((workLogLocal.getUuid().length() == 0 & mMode == WorklogFragment.EDIT) | (mMode == WorklogFragment.CALENDAR_VIEW & !editMode) ? View.VISIBLE : View.GONE);
        iv_message1.setVisibility((workLogLocal.getUuid().length() == 0 & mMode == WorklogFragment.EDIT) | (mMode == WorklogFragment.CALENDAR_VIEW & !editMode) ? View.VISIBLE : View.GONE);

        if (editMode) {
            if (mMode == WorklogFragment.CREATE || mMode == WorklogFragment.CALENDAR) {
                tvTitle.setText(getString(Translation.Key.New_Work_Log_243));
            } else if (mMode == WorklogFragment.EDIT) {
                tvTitle.setText(getString(Translation.Key.Edit_Work_Log_244));
            }

            tvBack.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
            iv_edit1.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            // The local save button shows for stored local entries and for new ones.
            iv_save.setVisibility(workLogLocal.getUuid().length() > 0 || mMode == WorklogFragment.CREATE ? View.VISIBLE : View.GONE);
            iv_save1.setVisibility(workLogLocal.getUuid().length() > 0 || mMode == WorklogFragment.CREATE ? View.VISIBLE : View.GONE);
            // The start date may not be later than today; the earliest date is derived from today
            // and the negated worklog_create_limited_days, so a larger limit allows older visits.
            String minStartDate = dateMethod.AddDate(dateMethod.getDate(), 1,
                    RealmLogin.getLogin().getSystem_environment().getWorklog_create_limited_days() * -1);
            clStartDate.setMinDate(dateMethod.String2date(minStartDate));
            clStartDate.setMaxDate(dateMethod.String2date(dateMethod.getDate()));
            clEndDate.setMaxDate(dateMethod.String2date(dateMethod.getDate()));

        } else {
            tvTitle.setText(getString(Translation.Key.Work_Log_80));
            tvBack.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);

            // The edit icons show only when the entry allows editing, the current user owns it and
            // it is a local entry (uuid set).
            if ((mMode == WorklogFragment.EDIT || mMode == WorklogFragment.CALENDAR_VIEW) && workLogLocal.getCan_edit() && workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + "") && uuid.length() > 0) {
                iv_edit1.setVisibility(View.VISIBLE);
                iv_edit_dis.setVisibility(View.GONE);
            }
            if ((mMode == WorklogFragment.EDIT || mMode == WorklogFragment.CALENDAR_VIEW) && workLogLocal.getCan_edit() && workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + "") && uuid.length() > 0) {
                iv_edit.setVisibility(View.VISIBLE);
                iv_edit1_dis.setVisibility(View.GONE);
            }

            tv_cancel.setVisibility(View.GONE);

            iv_save.setVisibility(View.GONE);
            iv_save1.setVisibility(View.GONE);

            // In read mode the lower bound is removed so an older stored date still displays.
            clStartDate.setMinDate(null);
            clStartDate.setMaxDate(dateMethod.String2date(dateMethod.getDate()));
            clEndDate.setMaxDate(dateMethod.String2date(dateMethod.getDate()));

        }
        clStartDate.setEditable(editMode);
        tv_addProduct.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_file.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_gallery.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_cameraPhoto.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_cameraVideo.setVisibility(editMode ? View.VISIBLE : View.GONE);

        et_product_description.setHint(editMode ? getString(Translation.Key.Input_Content_1147) : "");

        // Re-run so the upload buttons and the product list, which receives editMode, match the
        // new state.
        uploadSet();
        showList(productList);

        // A swipe host draws its own title bar, so this fragment's bars and cancel are hidden
        // there.
        if (getParentFragment() instanceof WorkDetailSwipeFragment) {
            tv_cancel.setVisibility(View.GONE);
            cl_pad_mode.setVisibility(View.GONE);
            cl_mobile_mode.setVisibility(View.GONE);
        }

        // Tablet layout: only the calendar host and a WorklogFragment with a non-empty def_key
        // show this back arrow, and it is hidden while editing.
        if (isPad) {
            tvTitle.setVisibility(View.GONE);

            if (getParentFragment() instanceof CalendarFragment) {
                cl_pad_mode.setBackgroundResource(R.drawable.img_header_background);
                tvUpload.setTextColor(Color.WHITE);
                tvUploadDis1.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_cancel.setTextColor(Color.WHITE);

                iv_back.setVisibility(editMode ? View.GONE : View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);

            } else if ((getParentFragment() instanceof WorklogFragment) && (((WorklogFragment) getParentFragment()).def_key.length() > 0)) {
                cl_title.setVisibility(View.VISIBLE);
                in_title.setBackground(null);
                iv_back.setImageResource(R.drawable.vbtn_tablet_arrow_left_n);
                iv_back.setVisibility(editMode ? View.GONE : View.VISIBLE);
            } else {
                iv_back.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Copies the cached server WorkLog into workLogLocal when work_id names a real record; "" and
     * "0" leave the record as the factory set it.
     */
    public void setWorkData() {
        WorkLog workLog = WorkLog.getDataByWorkId(mRealm, work_id);
        if (workLog != null && work_id.length() > 0 & !work_id.equals("0"))
            workLogLocal.setData(workLog);
    }

    /**
     * 設定UI元件資料
     */
    private void setFieldData() {

        // New entry: the visit starts now and ends two hours later; a start ending in 09:30 gives
        // an end ending in 11:30:00, then trimmed after the last ":" to 11:30.
        if (mMode == WorklogFragment.CREATE) {
            // Tablet title handling is skipped when the entry was opened from the customer
            // creation flow.
            if (isPad && !((getParentFragment() instanceof WorklogFragment) && (((WorklogFragment) getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATER")))) {
                ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.New_Work_Log_243));
                if ((getParentFragment() instanceof WorklogFragment) &&  (((WorklogFragment) getParentFragment()).def_key.equals(""+((MainActivity) getActivity()).ADD)))
                    ((MainActivity) getActivity()).showBackToDashboardButton(true);
            }
            String sDate = dateMethod.getDateTime();
            String eDate = dateMethod.AddDateTime(sDate + ":00", "H", 2);
            eDate = eDate.substring(0, eDate.lastIndexOf(":"));
            clStartDate.setDate(dateMethod.String2date(sDate));
            clEndDate.setDate(dateMethod.String2date(eDate));

            tv_creator.setText(RealmLogin.getLogin().getName());
            tv_chatNum.setVisibility(View.GONE);
            tv_chatNum_s.setVisibility(View.GONE);

            creator_id = "";
            cl_companyName.setValue(workLogLocal.getCompany_name());
            cl_factory.setValue(workLogLocal.getFactory_name());
            cl_contactName.setValue(workLogLocal.getContact_name());
            et_address.setText(workLogLocal.getAddress());
            company_address = workLogLocal.getAddress();
            company_id = workLogLocal.getCompany_id();
            // A preset company fills the name and address from the cached customer record and the
            // contact from its first contact; the isValid call makes a null contact throw into the
            // catch, which leaves those fields empty.
            if (company_id.length() > 0) {
                try {
                    company.put("company_id", company_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CustomerInfoRealm customerInfoRealm = CustomerInfoRealm.getDataById(mRealm, company_id);
                if (customerInfoRealm != null) {
                    cl_companyName.setValue(customerInfoRealm.getCompany_name());
                    et_address.setText(customerInfoRealm.getAddress());
                }
                Contact contact = Contact.getDataByCompanyId(mRealm, company_id);
                try {
                    contact.isValid();
                    contact_id = contact.getId();
                    if (contact.getAddress().length() > 0) {
                        et_address.setText(contact.getAddress());
                        company_address = contact.getAddress();
                    }

                    cl_contactName.setValue(contact.getName());
                    et_mobile.setText(contact.getCell_phone());
                    String ext = contact.getExt();
                    // An extension of "0" or "" means none; otherwise it is appended after a
                    // comma, so "5550100" and "12" show as "5550100,12".
                    if (!ext.equals("0") && !ext.equals(""))
                        et_tel.setText(contact.getWork_phone() + "," + ext);
                    else
                        et_tel.setText(contact.getWork_phone());
                    et_email.setText(contact.getEmail());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            setPicVedio();
            // Hides the progress dialog shown while the fragment was opening.
            showProgressDialog(false);
        } else if (mMode == WorklogFragment.CALENDAR) {
            tv_chatNum.setVisibility(View.GONE);
            tv_chatNum_s.setVisibility(View.GONE);

            // Calendar entries are handled as new from here on, so save and upload treat them as a
            // new log.
            mMode = WorklogFragment.CREATE;
            cv_departure_date.setDate(dateMethod.String2date(workLogLocal.getMove_start_date()));
            clStartDate.setDate(dateMethod.String2date(workLogLocal.getVisit_start_date()));
            clEndDate.setDate(dateMethod.String2date(workLogLocal.getVisit_end_date()));
            company_id = workLogLocal.getCompany_id();
            try {
                if (company_id.length() > 0)
                    company.put("company_id", company_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            contact_id = workLogLocal.getContact_id();
            factory_id = workLogLocal.getFactory_id();
            work_nature_id = workLogLocal.getNature_id();
            cl_companyName.setValue(workLogLocal.getCompany_name());
            et_address.setText(workLogLocal.getAddress());
            cl_contactName.setValue(workLogLocal.getContact_name());
            factory_id = workLogLocal.getFactory_id();
            cl_factory.setValue(workLogLocal.getFactory_name());
            et_address.setText(workLogLocal.getAddress());
            company_address = workLogLocal.getAddress();
            // Contact details come from the presenter: the factory contact when a factory is set,
            // the company when the contact id is "0", otherwise the plain contact.
            if (factory_id.length() > 0 & !factory_id.equals("0")) {
                mPresenter.getFactoryContact(company_id, factory_id, contact_id);
            } else {
                if (contact_id.equals("0")) {
                    mPresenter.getComany(company_id);
                } else {
                    mPresenter.getContact(contact_id, workLogLocal.getCompany_id());
                }
            }
            // Several nature keys are shown as their labels joined by commas, for example keys
            // "3,5" give "labelOf3,labelOf5"; the leading comma is cut off by substring(1).
            if (work_nature_id.contains(",")) {
                String[] work_nature_id_array = work_nature_id.split(",");
                String natureIds = "";
                for (int i = 0; i < work_nature_id_array.length; i++) {
                    natureIds += "," + RealmLov.getValue(mRealm, "4", "1", work_nature_id_array[i]);
                }
                natureIds = natureIds.substring(1);
                cv_workNature.setValue(natureIds);
            } else {
                cv_workNature.setValue(RealmLov.getValue(mRealm, "4", "1", work_nature_id));
            }
            tv_creator.setText(RealmLogin.getLogin().getName());
            creator_id = workLogLocal.getCreator_id() != null ? workLogLocal.getCreator_id() : "";

            et_worklogContent.setText(workLogLocal.getContent());
            // account_type must hold a number here, since parseInt throws on other text.
            account_type = Integer.parseInt(workLogLocal.getAccount_type_id());

            setPicVedio();
            setAccountTypeMode();
        }

        else {
            // Loaded entry, from the server or from local storage.
            iv_point.setVisibility(workLogLocal.getUuid().length() == 0 & !editMode ? View.VISIBLE : View.GONE);
            uuid = workLogLocal.getUuid();

            // Only server entries (no uuid) are marked as read through the presenter.
            if(uuid.length()==0) {
                mPresenter.setReadThisWorklog(workLogLocal.getWork_id());

            }
            work_id = workLogLocal.getWork_id();
            tv_creator.setText(workLogLocal.getWork_owner_name());
            company_id = workLogLocal.getCompany_id();
            contact_id = workLogLocal.getContact_id();
            work_nature_id = workLogLocal.getNature_id();

            cl_companyName.setValue(workLogLocal.getCompany_name());
            et_address.setText(workLogLocal.getAddress());
            cl_contactName.setValue(workLogLocal.getContact_name());
            // The value "0" stands for an empty field and is shown as blank.
            et_department.setText(workLogLocal.getDepartment_name().equals("0") ? "" : workLogLocal.getDepartment_name());
            et_tel.setText(workLogLocal.getWork_phone().equals("0") ? "" : workLogLocal.getWork_phone());
            et_mobile.setText(workLogLocal.getCellphone().equals("0") ? "" : workLogLocal.getCellphone());
            et_email.setText(workLogLocal.getEmail());
            if (work_nature_id.contains(",")) {
                String[] work_nature_id_array = work_nature_id.split(",");
                String natureIds = "";
                for (int i = 0; i < work_nature_id_array.length; i++) {
                    natureIds += "," + RealmLov.getValue(mRealm, "4", "1", work_nature_id_array[i]);
                }
                natureIds = natureIds.substring(1);
                cv_workNature.setValue(natureIds);
            } else {
                cv_workNature.setValue(RealmLov.getValue(mRealm, "4", "1", work_nature_id));
            }


            et_worklogContent.setText(workLogLocal.getContent());
            factory_id = workLogLocal.getFactory_id();
            cl_factory.setValue(workLogLocal.getFactory_name());
            // The address is looked up again through the presenter: from the factory when one is
            // set, otherwise from the company.
            if (factory_id.length() > 0 & !factory_id.equals("0"))
                mPresenter.getFactoryAddress(company_id, factory_id);
            else
                mPresenter.getCompanyAddress(company_id);


            work_progress_id = workLogLocal.getProgress_id();
            cv_workStatus.setValue(RealmLov.getValue(mRealm, "4", "2", work_progress_id));

            project_progress_id = workLogLocal.getProject_progress_id();
            cv_projectStatus.setValue(RealmLov.getValue(mRealm, "4", "3", project_progress_id));
            et_product_description.setText(workLogLocal.getSeq_number());

            cv_departure_date.setDate(dateMethod.String2date(workLogLocal.getMove_start_date()));
            clStartDate.setDate(dateMethod.String2date(workLogLocal.getVisit_start_date()));
            clEndDate.setDate(dateMethod.String2date(workLogLocal.getVisit_end_date()));
            cv_nextStartDate.setDate(dateMethod.String2date(workLogLocal.getNext_start_date()));
            cv_nextEndDate.setDate(dateMethod.String2date(workLogLocal.getNext_end_date()));
            check_in = workLogLocal.getCheck_in();
            arrival_time = workLogLocal.getArrival_time();
            leave_time = workLogLocal.getLeave_time();
            creator_id = workLogLocal.getCreator_id() == null ? "" : workLogLocal.getCreator_id();
            // Rebuilt from every attachment list of the record, in a fixed order: images, pdfs,
            // videos, words, excels, powerpoints; null lists are skipped.
            mediaList.clear();
            if(workLogLocal.getImages()!=null) {
                mediaList.addAll(workLogLocal.getImages());
            }
            if(workLogLocal.getPdfs()!=null) {
                mediaList.addAll(workLogLocal.getPdfs());
            }
            if(workLogLocal.getVideos()!=null) {
                mediaList.addAll(workLogLocal.getVideos());
            }
            if(workLogLocal.getWords()!=null) {
                mediaList.addAll(workLogLocal.getWords());
            }
            if(workLogLocal.getExcels()!=null) {
                mediaList.addAll(workLogLocal.getExcels());
            }
            if(workLogLocal.getPowerpoints()!=null) {
                mediaList.addAll(workLogLocal.getPowerpoints());
            }

            // An empty account type is read as 0 (company), which needs a contact.
            if (workLogLocal.getAccount_type_id() != null)
                account_type = Integer.parseInt(workLogLocal.getAccount_type_id().length() == 0 ? "0" : workLogLocal.getAccount_type_id());
            if (account_type == 1) {
                cl_contactName.setHint("");
            } else {
                cl_contactName.setHint(getString(Translation.Key.Required_228));
            }
            setPicVedio();

            // In EDIT mode both sections start collapsed, with only the company and contact names
            // shown as summaries.
            if (mMode == WorklogFragment.EDIT) {


                iv_company_sw_up.setVisibility(View.GONE);
                iv_company_sw_down.setVisibility(View.VISIBLE);
                cl_companyInfoSubLayout.setVisibility(View.GONE);
                tv_company_name.setText(cl_companyName.getValue());
                tv_company_name.setVisibility(View.VISIBLE);
                iv_contact_sw_up.setVisibility(View.GONE);
                iv_contact_sw_down.setVisibility(View.VISIBLE);
                cl_contactInfoSubLayout.setVisibility(View.GONE);
                tv_contact_name.setText(cl_contactName.getValue());
                tv_contact_name.setVisibility(View.VISIBLE);
            }

            setAccountTypeMode();

            // Owners of editable entries see the active edit icons; everyone else in these modes
            // sees the disabled ones.
            iv_edit.setVisibility(((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & (workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + ""))) ? View.VISIBLE : View.GONE);
            iv_edit1.setVisibility(((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & (workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + ""))) ? View.VISIBLE : View.GONE);
            iv_edit_dis.setVisibility(((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & !(workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + ""))) ? View.VISIBLE : View.GONE);
            iv_edit1_dis.setVisibility(((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & !(workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + ""))) ? View.VISIBLE : View.GONE);

            // The badge hides when the locally stored count equals the record's count. Example:
            // record 5 and stored 5 hides it; stored 3 shows "5". A zero or empty count hides both
            // labels.
            WorklogChat chat = WorklogChat.getDataById(mRealm, workLogLocal.getWork_id());
            int count = 0;
            if (chat != null)
                count = chat.getChatNum();
            chatNum = workLogLocal.getWorklog_discuss_count();
            if (chatNum.length() == 0 || chatNum.equals("0")) {
                tv_chatNum.setVisibility(View.INVISIBLE);
                tv_chatNum_s.setVisibility(View.INVISIBLE);
            } else {
                if (chatNum.equals(count + ""))
                    tv_chatNum.setVisibility(View.INVISIBLE);
                else
                    tv_chatNum.setVisibility(View.VISIBLE);
                tv_chatNum.setText(chatNum);

                tv_chatNum_s.setVisibility(View.VISIBLE);
                tv_chatNum_s.setText(chatNum);
            }

            uploadSet();
            setEditMode(editMode);
            // The progress dialog is hidden after 300 ms rather than at once.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    showProgressDialog(false);
                }
            }, 300);
        }
    }

    /**
     * Uses the first cached Company row; for personal customers it also fills the phones and email
     * and builds customerInfo, which the PDF and point screens receive.
     */
    @Override
    public void setCompanyInfo() {
        RealmList<Company> companyList = Company.getAll(mRealm);
        if (companyList.size() > 0) {
            et_address.setText(companyList.get(0).getAddress());

            if (account_type == 1) {
                et_tel.setText(companyList.get(0).getTelephone());
                et_mobile.setText(companyList.get(0).getMobile_phone());
                et_email.setText(companyList.get(0).getEmail());
                customerInfo = new CstInfo();
                customerInfo.setTelephone(companyList.get(0).getTelephone());
                customerInfo.setCellphnone(companyList.get(0).getMobile_phone());
                customerInfo.setEmail(companyList.get(0).getEmail());
            }

        }
    }

    /**
     * A missing key throws, and the remaining fields keep their earlier values.
     */
    @Override
    public void setFacroryData(JSONObject jsonObject) {
        try {
            cl_factory.setValue(jsonObject.getString("factory_name"));
            et_address.setText(jsonObject.getString("address"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Factory and contact come from Realm; a missing factory or contact throws a
     * NullPointerException that is caught, leaving the rest of the fields as they were.
     */
    @Override
    public void setFacroryContactData(String contact_id) {
        FactoryInfo factoryInfo = FactoryInfo.getDataByFactoryID(mRealm, company_id, factory_id);
        try {
            factoryInfo.isValid();
            cl_factory.setValue(factoryInfo.getFactory_name());
            et_address.setText(factoryInfo.getAddress());

            FactoryContact factoryContact = FactoryContact.getDataByContactID(mRealm, contact_id);
            cl_contactName.setValue(factoryContact.getContact_name());
            et_department.setText(factoryContact.getUnit());
            String ext = factoryContact.getExt();
            if (!ext.equals("0") && !ext.equals(""))
                et_tel.setText(factoryContact.getWork_phone() + "," + ext);
            else
                et_tel.setText(factoryContact.getWork_phone());
            et_mobile.setText(factoryContact.getCell_phone());
            et_email.setText(factoryContact.getEmail());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the contact id stored in workLogLocal, not the contact_id field, so it reflects the
     * loaded record.
     */
    @Override
    public void setContactData() {
        Contact contact = Contact.getDataById(mRealm, workLogLocal.getContact_id());
        try {
            contact.isValid();
            et_department.setText(contact.getUnit());
            String ext = contact.getExt();
            if (!ext.equals("0") && !ext.equals(""))
                et_tel.setText(contact.getWork_phone() + "," + ext);
            else
                et_tel.setText(contact.getWork_phone());
            et_mobile.setText(contact.getCell_phone());
            et_email.setText(contact.getEmail());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is built on every call so the pager always matches mediaList; the page
     * indicator only shows with two or more items.
     */
    public void setPicVedio() {
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vpPreviewImage.setAdapter(mImageAdapter);

        iv_image_delete.setVisibility(mediaList.size() > 0 & editMode ? View.VISIBLE : View.GONE);

        if (mediaList.size() > 1) {
            cpiPreviewImage.setViewPager(vpPreviewImage);
            cpiPreviewImage.setVisibility(View.VISIBLE);
        } else
            cpiPreviewImage.setVisibility(View.INVISIBLE);
    }

    /**
     * 檢核UI元件資料是否填寫完整
     *
     * @return true:尚有不完整  false: 填寫完整
     */
    private boolean checkFieldData() {
        // Returns true at the first missing item, so the upload click does nothing. The contact is
        // only required for account_type 0. getUploadStatus applies similar rules to the button
        // state, but looks at the displayed names instead of company_id and contact_id.
        if (clStartDate.getPickerDate() == null)
            return true;
        else if (clEndDate.getPickerDate() == null)
            return true;
        else if (et_worklogContent.length() == 0)
            return true;
        else if (company_id.length() == 0)
            return true;
        else if ((contact_id.length() == 0) && account_type == 0)
            return true;
        else if (work_nature_id.length() == 0)
            return true;

        return false;
    }

    /**
     * 從UI元件取得資料
     *
     * @return WorkLog物件
     */
    private WorkLogLocal getFieldData() {
        // Opens and commits its own transaction, so callers must not already be inside one. The
        // owner is always set to the current login and create_time to now; empty progress ids are
        // stored as "0".
        mRealm.beginTransaction();
        workLogLocal.setCompany_id(company_id);
        workLogLocal.setCompany_name(cl_companyName.getValue());
        workLogLocal.setFactory_id(factory_id);
        workLogLocal.setFactory_name(cl_factory.getValue());
        workLogLocal.setContact_id(contact_id);
        workLogLocal.setContact_name(cl_contactName.getValue());
        workLogLocal.setNature_id(work_nature_id);
        workLogLocal.setNature_name(cv_workNature.getValue());
        workLogLocal.setContent(et_worklogContent.getText().toString());
        workLogLocal.setAddress(et_address.getText().toString());
        workLogLocal.setModel_name("");
        try {
            // With productList null, toString throws; the catch stores "" and skips setting the
            // images.
            workLogLocal.setModel_list_String(productList.toString());
            // Every attachment, whatever its type, is stored through setImages.
            workLogLocal.setImages(mediaList);
        } catch (NullPointerException e) {
            workLogLocal.setModel_list_String("");
        }
        workLogLocal.setProgress_id(work_progress_id.length() > 0 ? work_progress_id : "0");
        workLogLocal.setProgress_name(cv_workStatus.getValue());
        workLogLocal.setProject_progress_id(project_progress_id.length() > 0 ? project_progress_id : "0");
        workLogLocal.setProject_progress_name(cv_projectStatus.getValue());
        workLogLocal.setVisit_start_date(dateMethod.Date2String(cv_departure_date.getDate()));
        workLogLocal.setVisit_start_date(dateMethod.Date2String(clStartDate.getDate()));
        workLogLocal.setVisit_end_date(dateMethod.Date2String(clEndDate.getDate()));
        workLogLocal.setNext_start_date(dateMethod.Date2String(cv_nextStartDate.getDate()));
        workLogLocal.setNext_end_date(dateMethod.Date2String(cv_nextEndDate.getDate()));
        workLogLocal.setCheck_in(check_in);
        workLogLocal.setArrival_time(arrival_time);
        workLogLocal.setLeave_time(leave_time);
        workLogLocal.setCreator_id(creator_id);
        workLogLocal.setCreate_time(dateMethod.getTime());
        workLogLocal.setWork_owner_name(RealmLogin.getLogin().getName());
        workLogLocal.setWork_owner_id(RealmLogin.getLogin().getUser_id() + "");
        workLogLocal.setMove_start_date(dateMethod.Date2String(cv_departure_date.getDate()));
        workLogLocal.setSeq_number(et_product_description.getText().toString());
        mRealm.commitTransaction();


        return workLogLocal;
    }

    @Override
    public void updateText(View view) {
        // Labels come from Translation keys. competPermission must already be set by initView,
        // since it decides whether the competitor tab title shows.
        tvUpload.setText(getString(Translation.Key.Upload_739));
        tvUpload1.setText(getString(Translation.Key.Upload_739));
        tvUploadDis.setText(getString(Translation.Key.Upload_739));
        tvUploadDis1.setText(getString(Translation.Key.Upload_739));
        tvBack.setText("");
        ((TextView) view.findViewById(R.id.tv_dateTitle)).setText(getString(Translation.Key.Visit_Period_776));
        ((TextView) view.findViewById(R.id.tv_companyInfoTitle)).setText(getString(Translation.Key.Customer_Info_73));
        tv_productTitle.setText(getString(Translation.Key.Own_Product_1112));
        tv_productTitle2.setText(getString(Translation.Key.Compet_Product_1107));
        if (!competPermission) {
            tv_productTitle2.setVisibility(View.GONE);
            dir_point_product.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_worklogContentTitle)).setText(getString(Translation.Key.Work_Log_Content_777));
        ((TextView) view.findViewById(R.id.tv_mediaTitle)).setText(getString(Translation.Key.Pictures_And_Videos_779));
        ((TextView) view.findViewById(R.id.tv_addProduct)).setText(getString(Translation.Key.Add_New_Item_923));
        ((TextView) view.findViewById(R.id.tv_category)).setText(getString(Translation.Key.Type_669));
        ((TextView) view.findViewById(R.id.tv_product)).setText(getString(Translation.Key.Product_114));

        tv_cancel.setText(getString(Translation.Key.Cancel_55));

        cv_departure_date.setTitle(getString(Translation.Key.Start_Time_373));
        clStartDate.setTitle(getString(Translation.Key.Visit_Date_123));
        clEndDate.setTitle(getString(Translation.Key.End_Date_98));
        tv_company_sw.setText(getString(Translation.Key.Customer_Info_73));
        cl_companyName.setTitle(getString(Translation.Key.Company_Name_22));
        cl_companyName.setHint(getString(Translation.Key.Required_228));
        cl_companyName.setHintColor(Color.RED);
        cl_factory.setTitle(getString(Translation.Key.Factory_368));

        tv_address.setText(getString(Translation.Key.Address_1));
        tv_contact_sw.setText(getString(Translation.Key.Contact_Info_167));
        cl_contactName.setTitle(getString(Translation.Key.Contact_33));
        cl_contactName.setHint(getString(Translation.Key.Required_228));
        cl_contactName.setHintColor(Color.RED);
        tv_department.setText(getString(Translation.Key.Department_40));
        tv_tel.setText(getString(Translation.Key.Phone_41));
        tv_mobile.setText(getString(Translation.Key.Mobile_146));
        tv_email.setText(getString(Translation.Key.Email_61));
        cv_workNature.setTitle(getString(Translation.Key.Work_Nature_124));
        cv_workNature.setHint(getString(Translation.Key.Required_228));
        cv_workNature.setHintColor(Color.RED);
        cv_workStatus.setTitle(getString(Translation.Key.Work_Status_120));
        cv_projectStatus.setTitle(getString(Translation.Key.Project_Status_173));
        cv_nextStartDate.setTitle(getString(Translation.Key.Next_Visit_261));
        cv_nextEndDate.setTitle(getString(Translation.Key.End_Date_98));
        ((TextView) view.findViewById(R.id.et_worklogContent)).setHint(getString(Translation.Key.Work_Log_Content_777) + " " + getString(Translation.Key.Required_228));
        // Only new entries get a title here; setEditMode sets it for the other modes.
        tvTitle.setText(mMode == WorklogFragment.CREATE ? getString(Translation.Key.New_Work_Log_243) : "");
        ((TextView) view.findViewById(R.id.tv_cancel)).setText(getString(Translation.Key.Cancel_55));
        ((TextView) view.findViewById(R.id.tvBack)).setText(getString(Translation.Key.Cancel_55));
        tv_productNumber.setText("0" + getString(Translation.Key.Item_922));
        tv_product_description.setText(getString(Translation.Key.Product_Records_1146));
    }

    @Override
    public void updateListData(String work_id, boolean isVisible) {
        updateWidgets(requireContext(), WorkWidget.class);
        if (isPad) {
            if (getParentFragment() instanceof WorklogFragment) {
                ((WorklogFragment) getParentFragment()).setMaskVisibility(false);
            } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                controller.setMaskVisibility(false);
            }
        }

        if (getParentFragment() instanceof WorklogFragment) {
            ((WorklogFragment) getParentFragment()).reLoadData(mMode == WorklogFragment.CREATE ? 1 : 2, work_id);
        } else if (getParentFragment() instanceof CalendarFragment) {
            ((CalendarFragment) getParentFragment()).setWorklogOver(work_id);
        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
            // Swipe host: the list reloads, the host gets the new work id, the screen returns to
            // read mode and the product rows are emptied in place.
            if (uuid.length() == 0)
                controller.reLoadData(1, work_id);
            else
                controller.reLoadData(1, work_id);
            listener.setWorkId(work_id);
            listener.setTitleBar(false);
            setEditMode(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                for (int i = productList.length() - 1; i >= 0; i--) {
                    productList.remove(i);
                }
            } else {
                productList = new JSONArray();
            }
        }
    }

    @Override
    public void reLoadListData() {
        if (getParentFragment() instanceof WorklogFragment) {
            ((WorklogFragment) getParentFragment()).reLoadData(mMode, "read");
        } else if (getParentFragment() instanceof CalendarFragment) {
            ((CalendarFragment) getParentFragment()).setWorklogOver("read");
        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
            controller.reLoadData(0, "read");
        }
    }

    /**
     * Turns saved product rows into display rows by looking up the category name (by path_id_list)
     * and the product name (by id); unmatched names stay "". Rows are appended to productList
     * without clearing it first.
     */
    private void setModelData() {

        try {
            for (int i = 0; i < productListArray.length(); i++) {
                JSONObject item = productListArray.getJSONObject(i);
                JSONObject o = new JSONObject();

                o.put("category_id", item.getString("path_id_list"));
                String categoryName = "";
                for (int j = 0; j < categoryArray.length(); j++) {
                    JSONObject c = categoryArray.getJSONObject(j);
                    if (c.getString("category_id").equals(item.getString("path_id_list")))
                        categoryName = c.getString("category_name");
                }
                o.put("category_name", categoryName);
                o.put("product_id", item.getString("product_id"));
                String productName = "";
                for (int j = 0; j < productArray.length(); j++) {
                    JSONObject p = productArray.getJSONObject(j);
                    if (p.getString("id").equals(item.getString("product_id")))
                        productName = p.getString("name");
                }

                o.put("product_name", productName);
                o.put("competing_brand", item.getString("competing_brand"));
                o.put("amount", item.getString("amount"));
                // Price columns are copied only for PRODUCT_LIST_GET data, which sets
                // loadCompetData.
                if (loadCompetData) {
                    o.put("unit_price", item.getString("unit_price"));
                    o.put("purchase_price", item.getString("purchase_price"));
                    o.put("diff_lsit_price", item.getString("diff_lsit_price"));
                    o.put("diff_cost_price", item.getString("diff_cost_price"));
                }

                productList.put(o);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadCompetData = false;
        showList(productList);
    }

    @Override
    public void setPriceData(JSONArray jsonArray) {
        String product_id = null;
        try {
            product_id = jsonArray.getJSONObject(0).getString("id");
            purchase_priceData = jsonArray.getJSONObject(0).getString("diff_cost_price");
            unit_priceData = jsonArray.getJSONObject(0).getJSONArray("lang_data").getJSONObject(0).getJSONObject("attributes").getString("price");
            priceMap.put(product_id + "diff_cost_price", purchase_priceData);
            priceMap.put(product_id + "diff_lsit_price", unit_priceData);

            combineData(priceMap, productList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The new array holds the same row objects, now given the two price fields. org.json's put
     * with a null value removes the key, so rows whose product has no stored price lose those
     * fields.
     */
    private void combineData(Map<String, String> priceMap, JSONArray productList) {

        JSONArray newProductList = new JSONArray();
        try {

            for (int i = 0; i < productList.length(); i++) {
                newProductList.put(productList.getJSONObject(i));
                newProductList.getJSONObject(i).put("diff_cost_price", priceMap.get(productList.getJSONObject(i).getString("product_id") + "diff_cost_price"));
                newProductList.getJSONObject(i).put("diff_lsit_price", priceMap.get(productList.getJSONObject(i).getString("product_id") + "diff_lsit_price"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.productList = newProductList;
        showList(this.productList);
    }

    @Override
    public void setListData(int select, JSONArray jsonArray, boolean isLocal ) throws JSONException {

        if (select == WorklogFragment.PRODUCT_CATEGORY) {
            categoryArray = jsonArray;
        } else if (select == WorklogFragment.PRODUCT) {
            productArray = jsonArray;
            // Only entries without a server id rebuild their rows from the locally stored JSON
            // here.
            if (work_id.length() == 0) {
                try {
                    if (workLogLocal.getModel_list_String() == null)
                        workLogLocal.setModel_list_String("");
                    if (workLogLocal.getModel_list_String().length() > 0) {
                        productList = new JSONArray(workLogLocal.getModel_list_String());
                        setModelData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (select == WorklogFragment.PRODUCT_LIST_GET) {
            loadCompetData = true;
            productListArray = jsonArray;
            setModelData();

        } else if (getParentFragment() instanceof WorklogFragment) {
            // The work nature picker is given the current comma-joined keys as its preselection;
            // the progress pickers are not.
            if (select == WorklogFragment.WORK_NATURE) {
                showProgressDialog(false);
                ((WorklogFragment) getParentFragment()).openSelectFragment(WorklogFragment.WORK_NATURE, jsonArray, work_nature_id, "key",this);
            } else if (select == WorklogFragment.WORK_PROGRESS) {
                showProgressDialog(false);
                ((WorklogFragment) getParentFragment()).openSelectFragment(WorklogFragment.WORK_PROGRESS, jsonArray, "", "",this);
            } else if (select == WorklogFragment.PROJECT_PROGRESS) {
                showProgressDialog(false);
                ((WorklogFragment) getParentFragment()).openSelectFragment(WorklogFragment.PROJECT_PROGRESS, jsonArray, "", "",this);
            }
        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
            if (select == WorklogFragment.WORK_NATURE) {
                showProgressDialog(false);
                controller.openSelectFragment(WorklogFragment.WORK_NATURE, jsonArray, work_nature_id, "key",this);
            } else if (select == WorklogFragment.WORK_PROGRESS) {
                showProgressDialog(false);
                controller.openSelectFragment(WorklogFragment.WORK_PROGRESS, jsonArray, "", "",this);
            } else if (select == WorklogFragment.PROJECT_PROGRESS) {
                showProgressDialog(false);
                controller.openSelectFragment(WorklogFragment.PROJECT_PROGRESS, jsonArray, "", "",this);
            }
        } else {
            if (select == WorklogFragment.WORK_NATURE) {
                showProgressDialog(false);
                ((CalendarFragment) getParentFragment()).openSelectFragment(WorklogFragment.WORK_NATURE, jsonArray, work_nature_id, "key");
            } else if (select == WorklogFragment.WORK_PROGRESS) {
                showProgressDialog(false);
                ((CalendarFragment) getParentFragment()).openSelectFragment(WorklogFragment.WORK_PROGRESS, jsonArray, "", "");
            } else if (select == WorklogFragment.PROJECT_PROGRESS) {
                showProgressDialog(false);
                ((CalendarFragment) getParentFragment()).openSelectFragment(WorklogFragment.PROJECT_PROGRESS, jsonArray, "", "");
            }
        }

    }

    @Override
    public void showCalendarView(WorkLog workLog) {
        workLogLocal.setData(workLog);
        setFieldData();
    }

    @Override
    public void setUpload(String work_id, ArrayList<FileManagerHelper.FileUploadWrapper> uploadFiles) {
        this.work_id = work_id;
        DialogUploadProgress.getInstance(uploadFiles, onProgressDialogClickListener)
                .show(getFragmentManager(), "DialogUploadProgress");
    }

    /**
     * Only confirm reacts; cancel and re-upload choices do nothing here.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener =
            new DialogUploadProgress.OnProgressDialogClickListener() {
                @Override
                public void onUploadCancel() {
                }

                @Override
                public void onUploadConfirm(String callUUID) {
                    updateListData(callUUID, true);
                }

                @Override
                public void onReUpload() {

                }

                @Override
                public void onReUploadDeny() {

                }

            };

    /**
     * exitMode is stored first because the dialog callbacks act on it later. While editing, a new
     * entry asks whether to discard it, and an existing one asks whether to drop the changes; in
     * read mode it navigates at once.
     */
    public void confirmExit(int mode) {
        this.exitMode = mode;

        if (editMode) {

            if (mMode == WorklogFragment.CREATE) {
                dialog = new DialogObject(getContext(), true, getString(Translation.Key.New_Work_Log_243)
                        , getString(Translation.Key.Delete_draft_234)
                        , getString(Translation.Key.No_67)
                        , new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        dialog.close();

                    }
                });
                // Yes on a new entry: on tablets the title and mask are reset, then navigation
                // depends on the host and on how the WorklogFragment was opened (def_key).
                dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        if (isPad) {
                            if (getParentFragment() instanceof WorklogFragment) {
                                ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Work_Log_80));
                                ((WorklogFragment) getParentFragment()).setMaskVisibility(false);
                                if ((getParentFragment() instanceof WorklogFragment) &&  (((WorklogFragment) getParentFragment()).def_key.equals(""+((MainActivity) getActivity()).ADD)))
                                    ((MainActivity) getActivity()).showBackToDashboardButton(true);
                            } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                                controller.setMaskVisibility(false);
                            }
                        }
                        if (getParentFragment() instanceof WorklogFragment) {
                            if (((WorklogFragment) getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATER"))
                                ((MainActivity) getActivity()).closeLayout2();
                            else if (((WorklogFragment) getParentFragment()).def_key.equals("DashboardFragment"))
                                ((WorklogFragment) getParentFragment()).closeWorklogFragmentFromDashboard();
                            else
                                exitModeJudge2();
                        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                            controller.showListFragment();
                        } else {
                            exitModeJudge2();
                        }
                        dialog.close();
                    }


                });
                dialog.show();


            } else {
                dialog = new DialogObject(getContext(), true, getString(Translation.Key.Edit_Work_Log_244)
                        , getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236)
                        , getString(Translation.Key.No_67)
                        , new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        dialog.close();
                    }
                });
                dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        // Yes on an edit: unsaved entries reload their rows from the stored JSON;
                        // server entries empty the list and ask the presenter again. Pending file
                        // deletions are dropped, and the fields are refilled from workLogLocal,
                        // which still holds the values from before editing.
                        if (work_id.length() == 0) {
                            try {
                                productList = new JSONArray(workLogLocal.getModel_list_String());
                                showList(productList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            cleanProductList();
                            mPresenter.setModel(work_id);
                        }
                        needDeleteFiles.clear();


                        setFieldData();
                        setEditMode(false);

                        tvTitle.setText(getString(Translation.Key.Work_Log_80));

                        iv_edit1.setVisibility(View.VISIBLE);
                        iv_edit.setVisibility(View.VISIBLE);

                        tv_cancel.setVisibility(View.GONE);
                        tv_addProduct.setVisibility(View.GONE);
                        iv_save.setVisibility(View.GONE);
                        iv_save1.setVisibility(View.GONE);
                        iv_file.setVisibility(View.GONE);
                        iv_gallery.setVisibility(View.GONE);
                        iv_cameraPhoto.setVisibility(View.GONE);
                        iv_cameraVideo.setVisibility(View.GONE);
                        if (getParentFragment() instanceof WorkDetailSwipeFragment)
                            listener.setTitleBar(false);
                        if (isPad) {
                            if (getParentFragment() instanceof WorklogFragment) {
                                ((WorklogFragment) getParentFragment()).setMaskVisibility(false);
                            } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                                controller.setMaskVisibility(false);
                            }
                        }
                    }
                });
                dialog.show();
            }

        } else {
            // Not editing: leave at once, using the same def_key routing as the discard case.
            if (getParentFragment() instanceof WorklogFragment) {
                if (((WorklogFragment) getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATER"))
                    ((MainActivity) getActivity()).closeLayout2();
                else if (((WorklogFragment) getParentFragment()).def_key.equals("DashboardFragment"))
                    ((WorklogFragment) getParentFragment()).closeWorklogFragmentFromDashboard();
                else {
                    exitModeJudge1();
                }


            } else
                exitModeJudge1();
            if (isPad) {
                if (getParentFragment() instanceof WorklogFragment) {
                    ((WorklogFragment) getParentFragment()).setMaskVisibility(false);
                } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {

                    controller.setMaskVisibility(false);
                }
            }
        }
    }


    /**
     * MENU shows the main menu; EXIT clears the fields before showing the host's list; CANCEL
     * shows the list without clearing.
     */
    private void exitModeJudge1() {
        if (exitMode == MENU) {
            ((MainActivity) getActivity()).showMenu();
        } else if (exitMode == EXIT) {
            cleanScreen();
            if (getParentFragment() instanceof WorklogFragment) {
                ((WorklogFragment) getParentFragment()).showListFragment();
            } else if (getParentFragment() instanceof CalendarFragment) {
                ((CalendarFragment) getParentFragment()).showList3Layout(false);
            } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                controller.showListFragment();
            }

        } else if (exitMode == CANCEL) {
            if (getParentFragment() instanceof WorklogFragment) {
                ((WorklogFragment) getParentFragment()).showListFragment();
            } else if (getParentFragment() instanceof CalendarFragment) {
                ((CalendarFragment) getParentFragment()).showList3Layout(false);
            } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                controller.showListFragment();
            }

        }
    }

    /**
     * Entries opened with sMode below 4 return to the menu or the host's list; calendar-created
     * ones (sMode 4) cast the parent to CalendarFragment and clear its fragment.
     */
    private void exitModeJudge2() {

        if (sMode < 4) {
            if (exitMode == MENU) {
                ((MainActivity) getActivity()).showMenu();
            } else if (getParentFragment() instanceof WorklogFragment) {
                ((WorklogFragment) getParentFragment()).showListFragment();
            } else if (getParentFragment() instanceof CalendarFragment) {
                ((CalendarFragment) getParentFragment()).showList3Layout(false);
            } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                controller.showListFragment();
            }
        } else {
            ((CalendarFragment) getParentFragment()).clearFragment();
        }

    }

    /**
     * Binds every view field, so nothing may touch them before this runs. It also reads
     * competPermission. Visibility set here from workLogLocal is a first pass; setEditMode later
     * overrides most of it.
     */
    private void initView(View view) {
        loadCompetData = false;
        competPermission = RealmLogin.getLogin().getSystem_environment().getCompetitor_product_key().equals("1");
        cl_mobile_mode = view.findViewById(R.id.cl_mobile_mode);
        cl_pad_mode = view.findViewById(R.id.cl_pad_mode);
        tv_upload = view.findViewById(R.id.tv_upload);
        iv_point = view.findViewById(R.id.iv_point);
        cv_departure_date = view.findViewById(R.id.cv_departure_date);
        clStartDate = view.findViewById(R.id.cv_start_date);
        clEndDate = view.findViewById(R.id.cv_end_date);
        cv_departure_date.setMaxDate(dateMethod.String2date(dateMethod.getDate()));
        cv_departure_date.setBold(true);
        clStartDate.setBold(true);
        clEndDate.setBold(true);
        clEndDate.disLine();
        clStartDate.setNotNull(true);
        clEndDate.setNotNull(true);
        // Keeps the end at or after the start: each start change raises the end's minimum, and a
        // start later than the end moves the end onto the start.
        clStartDate.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clEndDate.setMinDateTime(clStartDate.getDate());
                if (clStartDate.getStringDate().length() > 0 && clEndDate.getStringDate().length() > 0) {
                    if (clStartDate.getDate().getTime() > clEndDate.getDate().getTime())
                        clEndDate.setDate(clStartDate.getDate());
                }
            }
        });

        tv_creator = view.findViewById(R.id.tv_creator);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
        cl_companyInfoParentLayout = view.findViewById(R.id.cl_companyInfoParentLayout);
        cl_companyInfoParentLayout.setOnClickListener(this);
        cl_companyInfoSubLayout = view.findViewById(R.id.cl_companyInfoSubLayout);
        cl_companyName = view.findViewById(R.id.cl_companyName);
        cl_factory = view.findViewById(R.id.cl_factory);
        et_address = view.findViewById(R.id.et_address);
        et_address_mark = view.findViewById(R.id.et_address_mark);
        et_tel_mark = view.findViewById(R.id.et_tel_mark);
        et_mobile_mark = view.findViewById(R.id.et_mobile_mark);
        et_email_mark = view.findViewById(R.id.et_email_mark);
        et_address_mark.setOnClickListener(this);
        et_tel_mark.setOnClickListener(this);
        et_mobile_mark.setOnClickListener(this);
        et_email_mark.setOnClickListener(this);


        tv_address = view.findViewById(R.id.tv_address);

        cl_contactInfoParentLayout = view.findViewById(R.id.cl_contactInfoParentLayout);
        cl_contactInfoParentLayout.setOnClickListener(this);
        cl_contactInfoSubLayout = view.findViewById(R.id.cl_contactInfoSubLayout);
        iv_company_sw_down = view.findViewById(R.id.iv_company_sw_down);
        iv_company_sw_down.setOnClickListener(this);
        iv_company_sw_up = view.findViewById(R.id.iv_company_sw_up);
        iv_company_sw_up.setOnClickListener(this);
        iv_contact_sw_down = view.findViewById(R.id.iv_contact_sw_down);
        iv_contact_sw_down.setOnClickListener(this);
        iv_contact_sw_up = view.findViewById(R.id.iv_contact_sw_up);
        iv_contact_sw_up.setOnClickListener(this);
        cl_contactName = view.findViewById(R.id.cl_contactName);
        et_department = view.findViewById(R.id.et_department);
        et_tel = view.findViewById(R.id.et_tel);
        et_mobile = view.findViewById(R.id.et_mobile);
        et_email = view.findViewById(R.id.et_email);
        tv_department = view.findViewById(R.id.tv_department);
        tv_tel = view.findViewById(R.id.tv_tel);
        tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_email = view.findViewById(R.id.tv_email);
        tv_productTitle = view.findViewById(R.id.tv_productTitle);
        tv_productTitle2 = view.findViewById(R.id.tv_productTitle2);
        dir_point_product = view.findViewById(R.id.dir_point_product);
        dir_point_compet = view.findViewById(R.id.dir_point_compet);

        tv_addProduct = view.findViewById(R.id.tv_addProduct);
        tv_productNumber = view.findViewById(R.id.tv_productNumber);
        product_list = view.findViewById(R.id.product_list);
        ll_productTitle = view.findViewById(R.id.ll_productTitle);
        ll_productTitle2 = view.findViewById(R.id.ll_productTitle2);
        ll_addProduct = view.findViewById(R.id.ll_addProduct);
        tv_product_description = view.findViewById(R.id.tv_product_description);
        et_product_description = view.findViewById(R.id.et_product_description);
        cv_workNature = view.findViewById(R.id.cv_workNature);
        cv_workStatus = view.findViewById(R.id.cv_workStatus);
        cv_projectStatus = view.findViewById(R.id.cv_projectStatus);
        cv_nextStartDate = view.findViewById(R.id.cv_nextStartDate);
        cv_nextEndDate = view.findViewById(R.id.cv_nextEndDate);
        cv_nextStartDate.setWorklogSet(cv_nextEndDate);
        cv_nextStartDate.setWorklogClear(cv_nextEndDate);
        cv_workNature.setBold(true);
        cv_workStatus.setBold(true);
        cv_projectStatus.setBold(true);
        cv_nextStartDate.setBold(true);
        cv_nextEndDate.setBold(true);
        et_worklogContent = view.findViewById(R.id.et_worklogContent);
        // Upload buttons are re-evaluated on every keystroke, since content is one of the required
        // fields.
        et_worklogContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                uploadSet();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_company_sw = view.findViewById(R.id.tv_company_sw);
        tv_contact_sw = view.findViewById(R.id.tv_contact_sw);
        tv_company_name = view.findViewById(R.id.tv_company_name);
        tv_contact_name = view.findViewById(R.id.tv_contact_name);

        cl_department = view.findViewById(R.id.cl_department);

        vpPreviewImage = view.findViewById(R.id.vp_mediaPreview);
        cpiPreviewImage = view.findViewById(R.id.cpi_mediaPreview);

        tvTitle = view.findViewById(R.id.tvTitle);
        tvUpload = view.findViewById(R.id.tv_upload);
        tvUpload.setOnClickListener(this);
        tvUpload1 = view.findViewById(R.id.tv_upload1);
        tvUpload1.setOnClickListener(this);
        tvUploadDis = view.findViewById(R.id.tv_upload_dis);
        tvUploadDis1 = view.findViewById(R.id.tv_upload_dis1);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        iv_share = view.findViewById(R.id.iv_share);
        iv_share.setOnClickListener(this);
        iv_sales_case = view.findViewById(R.id.iv_sales_case);
        iv_sales_case.setOnClickListener(this);
        iv_message = view.findViewById(R.id.iv_message);
        iv_message.setOnClickListener(this);
        iv_message1 = view.findViewById(R.id.iv_message1);
        iv_message1.setOnClickListener(this);
        iv_image_delete = view.findViewById(R.id.iv_image_delete);
        iv_image_delete.setOnClickListener(this);
        iv_point.setOnClickListener(this);
        view.findViewById(R.id.cl_back).setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        iv_show_detail_top = view.findViewById(R.id.iv_show_detail_top);
        iv_show_detail_down = view.findViewById(R.id.iv_show_detail_down);
        in_title = view.findViewById(R.id.in_title);

        cl_title = view.findViewById(R.id.cl_title);
        // The phone title bar shows only outside a swipe host, which has its own bar.
        cl_title.setVisibility(!isPad && !(getParentFragment() instanceof WorkDetailSwipeFragment) ? View.VISIBLE : View.GONE);
        cl_pad_mode.setVisibility(isPad ? View.VISIBLE : View.GONE);
        cl_mobile_mode.setVisibility(!isPad ? View.VISIBLE : View.GONE);
        iv_back = view.findViewById(R.id.iv_back);
        iv_back.setVisibility(!isPad & !editMode ? View.VISIBLE : View.GONE);
        tvBack = view.findViewById(R.id.tvBack);
        tvBack.setVisibility(!isPad & !editMode ? View.VISIBLE : View.GONE);
        tvBack.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        view.findViewById(R.id.iv_edit)
                .setVisibility((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & (workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + "")) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.iv_edit1)
                .setVisibility((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & (workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + "")) ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.iv_edit_dis)
                .setVisibility((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & !(workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + "")) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.iv_edit1_dis)
                .setVisibility((mMode == WorklogFragment.EDIT | mMode == WorklogFragment.CALENDAR_VIEW) & !(workLogLocal.getCan_edit() & workLogLocal.getWork_owner_id().equals(RealmLogin.getLogin().getUser_id() + "")) ? View.VISIBLE : View.GONE);

        // Local save buttons: always for new entries, never in EDIT, otherwise only for editable
        // local entries.
        if (mMode == WorklogFragment.CREATE) {
            view.findViewById(R.id.iv_save).setVisibility(View.VISIBLE);
            view.findViewById(R.id.iv_save1).setVisibility(View.VISIBLE);
        } else if (mMode == WorklogFragment.EDIT) {
            view.findViewById(R.id.iv_save).setVisibility(View.GONE);
            view.findViewById(R.id.iv_save1).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.iv_save).setVisibility(workLogLocal.getCan_edit() & workLogLocal.getUuid().length() > 0 ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.iv_save1).setVisibility(workLogLocal.getCan_edit() & workLogLocal.getUuid().length() > 0 ? View.VISIBLE : View.GONE);
        }

        // Share and sales-case icons apply only to server entries viewed in EDIT mode.
        iv_share.setVisibility(((mMode == WorklogFragment.EDIT) & (workLogLocal.getUuid().length() == 0) ? View.VISIBLE : View.GONE));
        iv_sales_case.setVisibility(((mMode == WorklogFragment.EDIT) & (workLogLocal.getUuid().length() == 0) ? View.VISIBLE : View.GONE));

        iv_delete = view.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        iv_delete1 = view.findViewById(R.id.iv_delete1);
        iv_delete1.setOnClickListener(this);
        iv_delete.setVisibility(!isPad & !editMode ? View.VISIBLE : View.GONE);
        iv_delete1.setVisibility(!isPad & !editMode ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.iv_message).setOnClickListener(this);
        view.findViewById(R.id.iv_message1).setOnClickListener(this);


        iv_edit = view.findViewById(R.id.iv_edit);
        iv_edit.setOnClickListener(this);
        iv_edit1 = view.findViewById(R.id.iv_edit1);
        iv_edit1.setOnClickListener(this);
        iv_edit_dis = view.findViewById(R.id.iv_edit_dis);
        iv_edit1_dis = view.findViewById(R.id.iv_edit1_dis);

        iv_save = view.findViewById(R.id.iv_save);
        iv_save.setOnClickListener(this);
        iv_save1 = view.findViewById(R.id.iv_save1);
        iv_save1.setOnClickListener(this);
        iv_file = view.findViewById(R.id.iv_file);
        iv_file.setOnClickListener(this);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_gallery.setOnClickListener(this);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        iv_cameraVideo.setOnClickListener(this);
        // INVISIBLE keeps the space in the first layout; setEditMode later uses GONE.
        iv_file.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        iv_gallery.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        iv_cameraPhoto.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        iv_cameraVideo.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.iv_share).setOnClickListener(this);

        ll_addProduct.setOnClickListener(this);

        // While editing, the company row opens the host's company picker; in read mode it opens
        // the customer info screen after a 100 ms delay, behind a progress dialog.
        cl_companyName.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    if (getParentFragment() instanceof WorklogFragment) {
                        ((WorklogFragment) getParentFragment()).setCompany(WorklogEditFragment.this);
                    } else if (getParentFragment() instanceof CalendarFragment) {
                        ((CalendarFragment) getParentFragment()).setCompany();
                    } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                        controller.setCompany(WorklogEditFragment.this);
                    }
                } else {
                    if (!editMode && cl_companyName.getValue().length() > 0) {
                        showProgressDialog(true);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((MainActivity) getActivity()).showCustomerInfoFragment("WorklogEditFragment", company_id, "" + account_type,WorklogEditFragment.this);
                            }
                        }, 100);
                    }
                }
            }
        });

        // A contact can only be picked once a company is chosen; otherwise the company picker
        // opens instead.
        cl_contactName.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    if (company.length() > 0) {
                        if (getParentFragment() instanceof WorklogFragment) {
                            ((WorklogFragment) getParentFragment()).setContactPerson(WorklogFragment.CONTACT, company, factory_id,WorklogEditFragment.this);
                        } else if (getParentFragment() instanceof CalendarFragment) {
                            ((CalendarFragment) getParentFragment()).setContactPerson(WorklogFragment.CONTACT, company, factory_id);
                        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                            controller.setContactPerson(WorklogFragment.CONTACT, company, factory_id,WorklogEditFragment.this);
                        }
                    } else {
                        if (getParentFragment() instanceof WorklogFragment) {
                            ((WorklogFragment) getParentFragment()).setCompany(WorklogEditFragment.this);
                        } else if (getParentFragment() instanceof CalendarFragment) {
                            ((CalendarFragment) getParentFragment()).setCompany();
                        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                            controller.setCompany(WorklogEditFragment.this);
                        }
                    }
                }
            }
        });

        cl_factory.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // A loaded entry has company_id but an empty company object, so one is built
                    // here; "0" counts as no company.
                    if ((company.length() == 0) && (company_id.length() > 0) && !company_id.equals("0")) {
                        try {

                            company.put("company_id", company_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (company.length() != 0) {
                        if (getParentFragment() instanceof WorklogFragment) {
                            ((WorklogFragment) getParentFragment()).setContactPerson(WorklogFragment.FACTORY, company, factory_id,WorklogEditFragment.this);
                        } else if (getParentFragment() instanceof CalendarFragment) {
                            ((CalendarFragment) getParentFragment()).setContactPerson(WorklogFragment.FACTORY, company, factory_id);
                        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                            controller.setContactPerson(WorklogFragment.FACTORY, company, factory_id,WorklogEditFragment.this);
                        }
                    } else {
                        if (getParentFragment() instanceof WorklogFragment) {
                            ((WorklogFragment) getParentFragment()).setCompany(WorklogEditFragment.this);
                        } else if (getParentFragment() instanceof CalendarFragment) {
                            ((CalendarFragment) getParentFragment()).setCompany();
                        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                            controller.setCompany(WorklogEditFragment.this);
                        }
                    }
                }
            }
        });

        // The presenter fetches the list and answers in setListData, which hides this progress
        // dialog and opens the picker.
        cv_workNature.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editMode) {
                    showProgressDialog(true);
                    mPresenter.getWorkNature(WorklogFragment.WORK_NATURE);
                }
            }
        });

        cv_workStatus.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editMode) {
                    showProgressDialog(true);
                    mPresenter.getWorkProgress(WorklogFragment.WORK_PROGRESS);
                }
            }
        });

        cv_projectStatus.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editMode) {
                    showProgressDialog(true);
                    mPresenter.getProjectProgress(WorklogFragment.PROJECT_PROGRESS);
                }
            }
        });

        // Toggles the product list and swaps the up and down arrows to match.
        view.findViewById(R.id.cl_productLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                product_list.setVisibility(product_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_show_detail_top.setVisibility(product_list.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                iv_show_detail_down.setVisibility(product_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // Switching tabs rebuilds the product list filtered to that tab.
        ll_productTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dir_point_product.setVisibility(View.VISIBLE);
                dir_point_compet.setVisibility(View.GONE);
                competProduct = false;
                showList(productList);
            }
        });
        ll_productTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dir_point_product.setVisibility(View.GONE);
                dir_point_compet.setVisibility(View.VISIBLE);
                competProduct = true;
                showList(productList);
            }
        });

        // Same tablet rules as in setEditMode, except that the back arrow is shown even while
        // editing.
        if (isPad) {
            tvTitle.setVisibility(View.GONE);

            if (getParentFragment() instanceof CalendarFragment) {
                cl_pad_mode.setBackgroundResource(R.drawable.img_header_background);
                tvUpload.setTextColor(Color.WHITE);
                tvUploadDis1.setTextColor(Color.parseColor("#80FFFFFF"));
                tv_cancel.setTextColor(Color.WHITE);

                iv_back.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);

            } else if ((getParentFragment() instanceof WorklogFragment) && (((WorklogFragment) getParentFragment()).def_key.length() > 0)) {
                iv_back.setVisibility(View.VISIBLE);
            } else {
                iv_back.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void refresh() {
        try {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Work_Log_80));
            mPresenter.getComany(company_id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Upload buttons show only for editable entries in edit mode: the active one when
     * getUploadStatus is true, the disabled one otherwise; a swipe host is told the same state.
     */
    public void uploadSet() {
        if (mediaList == null)
            mediaList = new ArrayList<>();


        tvUpload.setVisibility(getUploadStatus() & workLogLocal.getCan_edit() & editMode ? View.VISIBLE : View.GONE);
        tvUpload1.setVisibility(getUploadStatus() & workLogLocal.getCan_edit() & editMode ? View.VISIBLE : View.GONE);
        tvUploadDis.setVisibility(!getUploadStatus() & workLogLocal.getCan_edit() & editMode ? View.VISIBLE : View.GONE);
        tvUploadDis1.setVisibility(!getUploadStatus() & workLogLocal.getCan_edit() & editMode ? View.VISIBLE : View.GONE);

        if (getParentFragment() instanceof WorkDetailSwipeFragment && editMode)
            listener.setUploadMode(getUploadStatus(), workLogLocal.getCan_edit());

        iv_image_delete.setVisibility(mediaList.size() > 0 & editMode ? View.VISIBLE : View.GONE);
    }

    public boolean getUploadStatus() {
        // The single & evaluates every check. It requires a company name, a contact name unless
        // account_type is 1, content, a work nature and both visit dates.
        return (cl_companyName.getValue().length() > 0 & (account_type == 1 || (cl_contactName.getValue().length() > 0)) & et_worklogContent.getText().toString().length() > 0 & work_nature_id.length() > 0 & clStartDate.getPickerDate() != null & clEndDate.getPickerDate() != null);
    }

    /**
     * Personal customers (1) show the customer title and hide the factory, contact and department
     * rows; companies (0) show them all.
     */
    public void setAccountTypeMode() {
        cl_companyName.setTitle(getString(account_type == 1 ?
                Translation.Key.Customer_168
                : Translation.Key.Company_Name_22));
        cl_factory.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        cl_contactInfoParentLayout.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        cl_contactName.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
        cl_department.setVisibility(account_type == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Header data for the PDF and point screens, taken from the login record.
     */
    private UserCompanyInfo getUserInfo() {
        UserCompanyInfo userCompanyInfo = new UserCompanyInfo();
        userCompanyInfo.setCompany_name(RealmLogin.getLogin().getCorp_name());
        userCompanyInfo.setLogo(RealmLogin.getLogin().getCorp_logo_path());
        userCompanyInfo.setTel(RealmLogin.getLogin().getCorp_tel());
        userCompanyInfo.setFax(RealmLogin.getLogin().getCorp_fax());
        userCompanyInfo.setEmail(RealmLogin.getLogin().getEmail());
        userCompanyInfo.setAddress(RealmLogin.getLogin().getCorp_address());
        return userCompanyInfo;
    }

    /**
     * Applies a picker result to the fields and ids. Every branch reads element 0 where it needs
     * data, and setAccountTypeMode runs at the end whatever was selected.
     */
    public void setSelectedData(int selected, JSONArray jsonArray) throws JSONException {
        JSONObject data;
        if ((selected == CalendarFragment.COMPANY) || (selected == CalendarFragment.NEW_CORPORATE) || (selected == CalendarFragment.NEW_PERSONAL_COMPANY)) {
            company = jsonArray.getJSONObject(0);

            // isNull is true for a missing or JSON-null "id", so this branch takes the company_id
            // / company_name / address-string form, while the other takes id / name /
            // address.street.
            if (company.isNull("id")) {

                account_type = company.getInt("account_type_id");
                company_id = company.getString("company_id");
                cl_companyName.setValue(company.getString("company_name"));
                et_address.setText(company.getString("address"));
                company_address = company.getString("address");
                if (selected == CalendarFragment.COMPANY && account_type == 1) {
                    et_tel.setText(company.getString("tel"));
                    et_mobile.setText(company.getString("mobile_phone"));
                    et_email.setText(company.getString("email"));
                }
            } else {
                // New personal and new corporate companies force the account type to 1 and 0;
                // otherwise it is read from the data.
                if (selected == CalendarFragment.NEW_PERSONAL_COMPANY)
                    account_type = 1;
                else if (selected == CalendarFragment.NEW_CORPORATE)
                    account_type = 0;
                else
                    account_type = company.getInt("account_type_id");

                company_id = company.getString("id");

                cl_companyName.setValue(company.getString("name"));

                JSONObject address = company.getJSONObject("address");
                if (address != null) {
                    et_address.setText(address.getString("street"));
                    company_address = address.getString("street");
                }
            }
            cl_contactName.setHint(account_type == 1 ? "" : getString(Translation.Key.Required_228));
            uploadSet();

        } else if (selected == CalendarFragment.NEW_CONTACT) {
            // New contacts may use either id/name or contact_id/contact_name; "0" phone, unit,
            // mobile and email values are shown blank.
            if (jsonArray.length() > 0) {
                data = jsonArray.getJSONObject(0);

                contact_id = data.has("id") ? data.getString("id") : data.getString("contact_id");
                String name = data.has("name") ? data.getString("name") : data.getString("contact_name");
                factory_id = data.getString("factory_id");
                String factory_name = data.getString("factory_name");
                String unit = data.getString("unit");
                String ext = data.getString("ext");
                String work_phone = data.getString("work_phone").equals("0") ? "" : data.getString("work_phone");
                String cell_phone = data.getString("cell_phone");
                String _email = data.getString("email");

                cl_contactName.setValue(name);
                // The collapsed summary shows the name only while the detail section is hidden.
                tv_contact_name.setText(cl_contactInfoSubLayout.getVisibility() == View.VISIBLE ? "" : name);
                cl_factory.setValue(factory_name);
                et_department.setText(unit.equals("0") ? "" : unit);
                if (!ext.equals("0") && !ext.equals(""))
                    et_tel.setText(work_phone + "," + ext);
                else
                    et_tel.setText(work_phone);
                et_mobile.setText(cell_phone.equals("0") ? "" : cell_phone);
                et_email.setText(_email.equals("0") ? "" : _email);

                uploadSet();
            }
        } else if ((selected == CalendarFragment.CONTACT) || (selected == CalendarFragment.FACTORY)) {
            Log.d("Hello", "array=" + jsonArray);
            data = jsonArray.getJSONObject(0);

            // A null or missing contact_id marks the plain contact form, which uses id and name.
            boolean isContact = data.isNull("contact_id");
            contact_id = isContact ? data.getString("id") : data.getString("contact_id");
            cl_contactName.setValue(data.getString(isContact ? "name" : "contact_name"));
            tv_contact_name.setText(cl_contactInfoSubLayout.getVisibility() == View.VISIBLE ? "" : data.getString(isContact ? "name" : "contact_name"));
            et_department.setText(data.getString("unit").equals("0") ? "" : data.getString("unit"));
            String ext = data.getString("ext");
            String phone = data.getString("work_phone").equals("0") ? "" : data.getString("work_phone");
            if (!ext.equals("0") && !ext.equals(""))
                et_tel.setText(phone + "," + ext);
            else
                et_tel.setText(phone);
            et_mobile.setText(data.getString("cell_phone").equals("0") ? "" : data.getString("cell_phone"));
            et_email.setText(data.getString("email").equals("0") ? "" : data.getString("email"));


            // A contact named "0" is treated as no name.
            if(cl_contactName.getValue().equals("0"))
            {
                cl_contactName.setValue("");
            }

            // A second element carries the chosen factory and its address; without it the factory
            // is cleared and the company's address comes back.
            if (jsonArray.length() == 2) {
                factory_id = jsonArray.getJSONObject(1).getString("factory_id");

                cl_factory.setValue(jsonArray.getJSONObject(1).getString("factory_name"));
                if (!jsonArray.getJSONObject(1).isNull("address"))
                    et_address.setText(jsonArray.getJSONObject(1).getString("address"));
            }
            else
            {
                et_address.setText(company_address);
                cl_factory.setValue("");
            }


            uploadSet();

        } else if (selected == WorklogFragment.WORK_NATURE) {
            // Keys are joined with commas: keys "3" and "5" give "3,5", and an empty selection
            // gives "".
            String arr = "";
            for (int i = 0; i < jsonArray.length(); i++) {
                arr += "," + jsonArray.getJSONObject(i).getString("key");
            }
            work_nature_id = jsonArray.length() == 0 ? "" : arr.substring(1);
            if (jsonArray.length() > 1) {
                String[] work_nature_id_array = work_nature_id.split(",");
                String natureIds = "";
                for (int i = 0; i < work_nature_id_array.length; i++) {
                    natureIds += "," + RealmLov.getValue(mRealm, "4", "1", work_nature_id_array[i]);
                }
                natureIds = natureIds.substring(1);
                cv_workNature.setValue(natureIds);
            } else {
                cv_workNature.setValue(RealmLov.getValue(mRealm, "4", "1", work_nature_id));
            }
            uploadSet();
        } else if (selected == WorklogFragment.WORK_PROGRESS) {
            // Single choice: the first key, or "" when nothing was picked.
            work_progress_id = jsonArray.length() != 0 ? jsonArray.getJSONObject(0).getString("key") : "";
            cv_workStatus.setValue(RealmLov.getValue(mRealm, "4", "2", work_progress_id));
        } else if (selected == WorklogFragment.PROJECT_PROGRESS) {
            project_progress_id = jsonArray.length() != 0 ? jsonArray.getJSONObject(0).getString("key") : "";
            cv_projectStatus.setValue(RealmLov.getValue(mRealm, "4", "3", project_progress_id));
        } else if (selected == WorklogFragment.PRODUCT) {
            // Product rows from the editor replace the list directly.
            showList(jsonArray);
        }

        setAccountTypeMode();
    }

    private void showList(JSONArray productList) {
        // The argument becomes the shared list; the product fragment is replaced with
        // commitAllowingStateLoss, so the replace does not throw after the state has been saved.
        // It also needs getView to be non-null.
        this.productList = productList;
        if (this.productList.length() > 0) {
            product_list.removeAllViews();
            CompetProductList_Fragment fragment = CompetProductList_Fragment.newInstance(competProduct, this.productList, editMode);
            getChildFragmentManager().beginTransaction().replace(R.id.product_list, fragment, "CompetProductList_Fragment").commitAllowingStateLoss();

            // The list area stays visible only when at least one row belongs to the active tab
            // (competing_brand "1" for competitor, "0" for own).
            boolean tabHasRows = false;
            for (int i = 0; i < this.productList.length(); i++) {
                try {

                    if (this.productList.getJSONObject(i).getString("competing_brand").equals(competProduct ? "1" : "0")) {
                        tabHasRows = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            product_list.setVisibility(tabHasRows ? View.VISIBLE : View.GONE);
            getView().findViewById(R.id.vl_laoutbottom).setVisibility(View.VISIBLE);
            iv_show_detail_top.setVisibility(this.productList.length() > 0 ? View.VISIBLE : View.GONE);
            iv_show_detail_down.setVisibility(this.productList.length() > 0 ? View.GONE : View.VISIBLE);
        } else {
            product_list.removeAllViews();
            tv_productNumber.setText("0" + getString(Translation.Key.Item_922));
        }
    }

    /**
     * When either list is empty, the non-empty one is used (both empty leaves productList);
     * otherwise they are concatenated. Example: [] and [b] give [b]; [a] and [b] give [a, b].
     */
    public void setProductList(JSONArray productList, JSONArray selectedProductList) {
        if (productList.toString().equals("[]") || selectedProductList.toString().equals("[]")) {
            if (productList.toString().equals("[]") && !selectedProductList.toString().equals("[]"))
                this.productList = selectedProductList;
            else
                this.productList = productList;
        } else
            this.productList = joinJSONArray(productList, selectedProductList);
    }

    /**
     * Builds JSON text from both arrays' objects and parses it again. Any element that is not a
     * JSONObject throws, which is caught and logged, and null is returned. Example: [{"x":1}] and
     * [{"y":2}] give [{"x":1},{"y":2}].
     */
    public static JSONArray joinJSONArray(JSONArray array1, JSONArray array2) {
        StringBuffer buffer = new StringBuffer();
        try {
            int len1 = array1.length();
            int len2;
            for (int i = 0; i < len1; i++) {
                JSONObject obj = (JSONObject) array1.get(i);
                // 需要判斷末尾是否需要逗號
                if (i == len1 - 1) {
                    buffer.append(obj.toString());
                } else {
                    buffer.append(obj.toString());
                    buffer.append(",");
                }
            }

            if ((len2 = array2.length()) > 0) {
                buffer.append(",");
            }
            for (int i = 0; i < len2; i++) {
                JSONObject obj = (JSONObject) array2.get(i);
                if (i == len2 - 1) {
                    buffer.append(obj.toString());
                } else {
                    buffer.append(obj.toString());
                    buffer.append(",");
                }
            }
            buffer.insert(0, "[").append("]");
            return new JSONArray(buffer.toString());
        } catch (Exception e) {
            Log.d("Exception", "ErrorjoinJSONArray" + e);
        }
        return null;
    }

    /**
     * The chooser answers in onActivityResult with ACTIVITY_FILE_CHOOSER.
     */
    public void choseData() {
        mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, this);
    }

    @Override
    public void onImagesChosen(List<ChosenImage> paramList) {
        for (ChosenImage item : paramList) {
            SaleSkyFile salesFile = new SaleSkyFile(item.getOriginalPath(), item.getOriginalPath(), null, 0, true);
            mediaList.add(salesFile);
        }
        setPicVedio();
    }

    /**
     * Picker errors are only logged.
     */
    @Override
    public void onError(String paramString) {
        Log.e("ERROR", paramString);
    }

    @Override
    public void onVideosChosen(List<ChosenVideo> paramList) {
        if (paramList != null) {
            for (ChosenVideo item : paramList) {
                SaleSkyFile salesFile = new SaleSkyFile(item.getOriginalPath(), item.getPreviewThumbnailSmall(), item.getPreviewImage(), 1, true);
                mediaList.add(salesFile);
            }
        }
        setPicVedio();
    }

    @Override
    public void onMediaChosen(List<ChosenImage> paramList1, List<ChosenVideo> paramList2) {
        if ((paramList1 != null) && (paramList2 == null)) {
            for (ChosenImage item : paramList1) {
                SaleSkyFile salesFile = new SaleSkyFile(item.getOriginalPath(), item.getOriginalPath(), null, 0, true);
                mediaList.add(salesFile);
            }
        }
        // Chosen videos are added with type code 1, and the pager is rebuilt afterwards.
        if (paramList2 != null) {
            for (ChosenVideo item : paramList2) {
                SaleSkyFile salesFile = new SaleSkyFile(item.getOriginalPath(), item.getPreviewThumbnailSmall(), item.getPreviewImage(), 1, true);
                mediaList.add(salesFile);
            }
        }
        setPicVedio();
    }


    /**
     * Local entries are removed from Realm and the screen leaves at once; server entries are
     * deleted through the presenter, which answers through afterDelete in the view contract.
     */
    private void deleteWork() {
        if (uuid.length() > 0) {
            WorkLogLocal.delete(mRealm, uuid);
            afterDelete();
        } else
            mPresenter.deleteWork(work_id);
    }

    @Override
    public void afterDelete() {
        if (getParentFragment() instanceof WorklogFragment) {
            ((WorklogFragment) getParentFragment()).showListFragment();
        } else if (getParentFragment() instanceof CalendarFragment) {
            ((CalendarFragment) getParentFragment()).showList3Layout(false);
        } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
            controller.showListFragment();
        }
        if (getParentFragment() instanceof WorklogFragment)
            ((WorklogFragment) getParentFragment()).updateList();
        else if (getParentFragment() instanceof WorkDetailSwipeFragment)
            controller.updateList();
    }

    @Override
    public HashMap<String, String> getDeleteFiles() {
        return needDeleteFiles;
    }

    /**
     * Removes the attachment on the current pager page, so the list must not be empty; the delete
     * icon only shows when it is not. For server files the key is the name between the last "/"
     * and the last ".", so ".../files/ab12.jpg" records "ab12".
     */
    private void deletePhoto() {
        delPhotoNum = vpPreviewImage.getCurrentItem();
        SaleSkyFile salesFile = mediaList.get(delPhotoNum);
        mediaList.remove(delPhotoNum);
        setPicVedio();
        if (!salesFile.IsLocal()) {
            String fileKey = salesFile.getFile().substring(salesFile.getFile().lastIndexOf("/") + 1, salesFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(fileKey, "fileid");
        }
    }

    /**
     * Resets every field and id for a new entry; productList and mediaList become null, which
     * uploadSet and onSaveInstanceState cope with. account_type returns to 1.
     */
    private void cleanScreen() {
        cv_departure_date.setNull();
        clStartDate.setDate(dateMethod.String2date(dateMethod.getDate()));
        clEndDate.setDate(dateMethod.String2date(dateMethod.getDate()));
        cv_nextStartDate.setDate(dateMethod.String2date(dateMethod.getDate()));
        cv_nextEndDate.setDate(dateMethod.String2date(dateMethod.getDate()));
        company_id = "";
        contact_id = "";
        factory_id = "";
        work_nature_id = "";
        cl_companyName.setValue("");
        et_address.setText("");
        cl_contactName.setValue("");
        cl_factory.setValue("");
        et_department.setText("");
        cv_workNature.setValue("");
        tv_creator.setText("");
        creator_id = "";
        et_tel.setText("");
        et_mobile.setText("");
        et_email.setText("");
        uuid = "";
        work_id = "";
        et_worklogContent.setText("");
        productList = null;
        work_progress_id = "";
        cv_workStatus.setValue("");
        project_progress_id = "";
        cv_projectStatus.setValue("");
        check_in = "";
        arrival_time = "";
        leave_time = "";
        mediaList = null;
        account_type = 1;
    }

    /**
     * Empties the list in place when it has rows, with the same KITKAT split as onViewCreated.
     */
    private void cleanProductList() {
        if (productList.length() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                for (int i = productList.length() - 1; i >= 0; i--) {
                    productList.remove(i);
                }
            } else {
                productList = new JSONArray();
            }

        }
    }

    /**
     * The PDF is built by WorklogPDFCreator from the entry, the user's company header, the product
     * rows and customerInfo; only the file-created callback acts.
     */
    private void showPdf(WorkLogLocal workLogLocal, UserCompanyInfo userCompanyInfo, JSONArray productList) {

        OnPdfCreateListener listener = new OnPdfCreateListener() {
            @Override
            public void onPdfCreated() {
            }

            @Override
            public void onPdfCreateFail() {

            }

            @Override
            public void onPdfCreatedFile(File paramFile) {
                // Runs on the creator's thread: the progress dialog is hidden on the UI thread, and
                // nothing is opened once this screen has left its activity.
                try {
                    final Activity act = Objects.requireNonNull(getActivity());
                    act.runOnUiThread(() -> SkyDialogUtils.hidewDialogProgress(act));
                    act.startActivity(PdfFilePreviewActivity.newActivityIntent(act, paramFile.getPath(), true));
                } catch (NullPointerException e) {

                }
            }
        };
        // customerInfo is the field set by setCompanyInfo, or the empty default.
        WorklogPDFCreator worklogPDFCreator = new WorklogPDFCreator(workLogLocal, userCompanyInfo, productList, customerInfo, listener);
        worklogPDFCreator.start();
    }

    /**
     * Empty until setCompanyInfo fills it for a personal customer; passed to the PDF and point
     * screens.
     */
    CstInfo customerInfo = new CstInfo();

    /**
     * Only while editing; opens the host's product editor on row select with its data and the
     * current tab.
     */
    public void editProductRow(int select, JSONArray jsonArray) {
        if (editMode) {
            if (getParentFragment() instanceof WorklogFragment) {
                ((WorklogFragment) getParentFragment()).setProductList(categoryArray, productArray, productList, select, jsonArray, competProduct);
            } else if (getParentFragment() instanceof CalendarFragment) {
                ((CalendarFragment) getParentFragment()).setProductList(categoryArray, productArray, productList, select, jsonArray, competProduct);
            } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                controller.setProductList(categoryArray, productArray, productList, select, jsonArray, competProduct);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; several ids share one branch so a header and its arrows toggle
        // the same section.
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.cl_companyInfoParentLayout:
            case R.id.iv_company_sw_down:
            case R.id.iv_company_sw_up:
                // Flips the arrows and the section; for personal customers the contact section
                // follows the company section, and the summary name shows while collapsed.
                iv_company_sw_up.setVisibility(iv_company_sw_up.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_company_sw_down.setVisibility(iv_company_sw_down.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                cl_companyInfoSubLayout.setVisibility(cl_companyInfoSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (account_type == 1)
                    cl_contactInfoSubLayout.setVisibility(cl_companyInfoSubLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                tv_company_name.setVisibility(iv_company_sw_down.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            case R.id.cl_contactInfoParentLayout:
            case R.id.iv_contact_sw_down:
            case R.id.iv_contact_sw_up:
                iv_contact_sw_up.setVisibility(iv_contact_sw_up.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                iv_contact_sw_down.setVisibility(iv_contact_sw_down.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                cl_contactInfoSubLayout.setVisibility(cl_contactInfoSubLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tv_contact_name.setVisibility(iv_contact_sw_down.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            case R.id.et_address_mark:
                // Address navigation runs only in EDIT mode and only for addresses of at least 10
                // characters.
                if ((mMode == WorklogFragment.EDIT) & (et_address.getText().toString().length() >= 10)) {
                    GoogleMapNavigator.navigationByAddress(getActivity(), et_address.getText().toString());
                }
                break;
            case R.id.et_tel_mark:
                String phone = et_tel.getText().toString();
                // Only digits and the comma before the extension are dialled. For example
                // "555-0100,12" dials "5550100,12".
                String phoneNum = "";
                if ((mMode == WorklogFragment.EDIT) & (phone.length() >= 8)) {
                    for (int i = 0; i < phone.length(); i++) {
                        if ("0123456789,".indexOf(phone.substring(i, i + 1)) > -1)
                            phoneNum += phone.substring(i, i + 1);
                    }
                    PhoneCaller.call(getActivity(), phoneNum);
                }

                break;
            case R.id.et_mobile_mark:
                phone = et_mobile.getText().toString();
                phoneNum = "";
                // Mobile numbers need at least 10 characters and keep only digits, with no
                // extension comma.
                if ((mMode == WorklogFragment.EDIT) & (phone.length() >= 10)) {
                    for (int i = 0; i < phone.length(); i++) {
                        if ("0123456789".indexOf(phone.substring(i, i + 1)) > -1)
                            phoneNum += phone.substring(i, i + 1);
                    }
                    PhoneCaller.call(getActivity(), phoneNum);
                }
                break;
            case R.id.et_email_mark:
                // Mail needs at least 8 characters containing "@" and "."; the send intent starts
                // only when an app can handle it.
                if ((mMode == WorklogFragment.EDIT) & (et_email.getText().toString().length() >= 8)) {
                    if (((et_email.getText().toString().indexOf("@") > -1) & (et_email.getText().toString().indexOf(".") > -1))) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String[] address = new String[1];
                        address[0] = et_email.getText().toString();
                        intent.putExtra(Intent.EXTRA_EMAIL, address);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            getActivity().startActivity(intent);
                        }
                    }
                }
                break;

            case R.id.ibtn_menu:
                confirmExit(MENU);
                break;
            case R.id.iv_back:
            case R.id.tvBack:
                confirmExit(EXIT);
                break;
            case R.id.tv_cancel:
                confirmExit(CANCEL);
                break;
            // Row index -1 opens the product editor for a new row on the current tab.
            case R.id.ll_addProduct:
                if (editMode) {
                    if (getParentFragment() instanceof WorklogFragment) {
                        ((WorklogFragment) getParentFragment()).setProductList(categoryArray, productArray, productList, -1, competProduct);
                    } else if (getParentFragment() instanceof CalendarFragment) {
                        ((CalendarFragment) getParentFragment()).setProductList(categoryArray, productArray, productList, -1, competProduct);
                    } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                        controller.setProductList(categoryArray, productArray, productList, -1, competProduct);
                    }
                }
                break;
            case R.id.iv_file:
                if (editMode)
                    choseData();
                break;
            case R.id.iv_gallery:
                if (editMode)
                    mediaPicker.pickMedia();
                break;
            case R.id.iv_cameraPhoto:
                // The output Uri is kept in a field because the camera result carries no data;
                // onActivityResult reads the path from it.
                if (editMode) {
                    Intent takeCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                    takeCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takeCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                    startActivityForResult(takeCameraIntent, ACTIVITY_CAMERA_TAKEPICTURE);
                }
                break;
            case R.id.iv_cameraVideo:
                if (editMode) {
                    Intent takeVideoCameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                    takeVideoCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takeVideoCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                    startActivityForResult(takeVideoCameraIntent, ACTIVITY_CAMERA_TAKEVIDEO);
                }
                break;
            case R.id.iv_image_delete:
                deletePhoto();
                break;
            // Deletion runs only after the user confirms with OK.
            case R.id.iv_delete:
            case R.id.iv_delete1:
                dialog = new DialogObject(getContext(), true, getString(Translation.Key.Delete_232)
                        , getString(Translation.Key.Delete_675)
                        , getString(Translation.Key.Cancel_55)
                        , new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        dialog.close();

                    }
                });
                dialog.setButton1(getString(Translation.Key.OK_177), new DialogObject.ActionListener() {
                    @Override
                    public void callback() {
                        deleteWork();
                        dialog.close();
                    }
                });
                dialog.show();
                break;
            // Enters edit mode: the tablet mask goes on, and an entry without a start date gets
            // now to now plus two hours, as for new entries.
            case R.id.iv_edit:
            case R.id.iv_edit1:
                if (isPad) {
                    if (getParentFragment() instanceof WorklogFragment) {
                        ((WorklogFragment) getParentFragment()).setMaskVisibility(true);
                    } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                        controller.setMaskVisibility(true);
                    }
                }
                if (clStartDate.getDate() == null) {
                    String sDate = dateMethod.getDateTime();
                    String eDate = dateMethod.AddDateTime(sDate + ":00", "H", 2);
                    eDate = eDate.substring(0, eDate.lastIndexOf(":"));
                    clStartDate.setDate(dateMethod.String2date(sDate));
                    clEndDate.setDate(dateMethod.String2date(eDate));
                }
                setEditMode(true);
                tvTitle.setText(getString(Translation.Key.Edit_Work_Log_244));

                iv_edit1.setVisibility(View.GONE);
                iv_edit.setVisibility(View.GONE);
                tv_addProduct.setVisibility(View.VISIBLE);
                iv_save.setVisibility(workLogLocal.getUuid().length() > 0 ? View.VISIBLE : View.GONE);
                iv_save1.setVisibility(workLogLocal.getUuid().length() > 0 ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_message:
            case R.id.iv_message1:
                // The current count is stored as seen before the chat opens, so the badge stays
                // hidden next time; an empty count is stored as 0.
                tv_chatNum.setVisibility(View.INVISIBLE);
                WorklogChat.update(mRealm,
                        new WorklogChat(workLogLocal.getWork_id() + "", Integer.parseInt(chatNum != null && chatNum.length() != 0 ? chatNum : "0")));
                if (getParentFragment() instanceof WorklogFragment) {
                    ((WorklogFragment) getParentFragment()).setMessage(work_id, this);
                } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                    controller.setMessage(work_id, this);
                } else if (getParentFragment() instanceof CalendarFragment) {
                    ((CalendarFragment) getParentFragment()).setMessage(work_id, this);
                }

                break;
            case R.id.iv_point:
                UserCompanyInfo userCompanyInfo = getUserInfo();
                if (getParentFragment() instanceof WorklogFragment) {
                    ((WorklogFragment) getParentFragment()).showPointFragment(workLogLocal, userCompanyInfo, productList, customerInfo);
                } else if (getParentFragment() instanceof WorkDetailSwipeFragment) {
                    controller.showPointFragment(workLogLocal, userCompanyInfo, productList, customerInfo);
                } else if (getParentFragment() instanceof CalendarFragment) {
                    ((CalendarFragment) getParentFragment()).showPointFragment(workLogLocal, userCompanyInfo, productList, customerInfo);
                }
                break;

            case R.id.iv_save:
            case R.id.iv_save1:
                // Saves locally through the presenter, then switches to EDIT, re-reads uuid from
                // workLogLocal and leaves edit mode.
                showProgressDialog(true);
                mPresenter.save(getFieldData());

                mMode = WorklogFragment.EDIT;
                uuid = workLogLocal.getUuid();
                setEditMode(false);
                break;
            case R.id.tv_upload:
            case R.id.tv_upload1:
                // Uploads only when checkFieldData finds nothing missing; otherwise the click is
                // ignored.
                if (!checkFieldData()) {
                    showProgressDialog(true);
                    mPresenter.upload(getFieldData());
                }

                break;

        }
    }

    /**
     * The swipe host forwards clicks from its own title bar; most ids simply trigger this
     * fragment's hidden button so the normal onClick logic runs.
     */
    public void callOnClickBySwipeParent(View view) {
        switch (view.getId()) {
            case R.id.cl_back:
                iv_back.callOnClick();
                break;
            case R.id.tv_upload:
                tv_upload.callOnClick();
                break;
            case R.id.iv_delete:
                iv_delete.callOnClick();
                break;
            case R.id.iv_save:
                iv_save.callOnClick();
                break;
            case R.id.iv_point:
                iv_point.callOnClick();
                break;

            // Opens the sales case screen for this entry through MainActivity.
            case R.id.img_toSalesCase:
                ((MainActivity) getActivity()).showSalesCaseFragment("WorklogFragment", workLogLocal, 0,this);
                break;
            case R.id.iv_edit:
                iv_edit.callOnClick();
                break;
            // Shows a progress dialog, which the PDF callback hides, then builds and opens the
            // PDF.
            case R.id.iv_sharePDF:
                try {
                    SkyDialogUtils.showDialogProgress(requireActivity());
                } catch (NullPointerException e) {

                }
                UserCompanyInfo userCompanyInfo = getUserInfo();
                showPdf(workLogLocal, userCompanyInfo, productList);
                break;
        }
    }

    @Override
    public void updateWorkChat(String work_id, int num) {
        tv_chatNum_s.setText(num + "");
    }

    @Override
    public void showAlertDialog(String title, String content) {
        SkyDialogUtils.showDialogAlert(getActivity(),
                title,
                content,
                "確定",
                new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onClick(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                });
    }

    /**
     * Returns "" for null and the string itself otherwise.
     */
    private String isNull(String s) {
        if (s == null)
            return "";
        return s;
    }
}
