package com.sellelia.skyFamily.fragment_repair.detail;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * This fragment edits one repair record. It receives date, issue, part and point callbacks and
 * routes scan, camera and file-chooser results into the media lists.
 */
public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener,
        IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {

    public int mMode = RepairFragment.CREATE;
    private String repair_id = "";
    private String id = "";
    private RepairEditContract.Presenter mPresenter;
    private RepairLocal repairLocal = new RepairLocal();
    private RepairBaseController controller;

    private RealmLogin mRealmLogin;

    private boolean readonly =  false;
    private boolean displayCustomerNameOnly = false;
    private boolean isRequestTimeDisplay = false;
    private boolean isCheckDateRule = true;
    private String[] integer_displays = null;
    private int setFileDataCount = 0;

    private String companyAddress = "";

    private DetailItemDateTime cl_repair_date, cl_service_time, cl_start_date, cl_arrival_time, cl_leave_time;

    /**
     * These request codes must stay distinct, because onActivityResult tells results apart only by
     * them.
     */
    private final int ACTIVITY_FILE_CHOOSER = 0x241;
    private final int ACTIVITY_MEDIA_CHOOSER = 0x24c;
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 533;
    private final int ACTIVITY_CAMERA_TAKEVIDEO = 566;

    private String takePicturePath;
    private Uri takePictureUri;
    private String takeVideoPath;
    private Uri takeVideoUri;

    private JSONArray repairTypeArray = new JSONArray();
    private JSONArray warrantyType = new JSONArray();
    private JSONArray productCategory = new JSONArray();
    private JSONArray productArray = new JSONArray();
    private JSONArray areaTypeArray = new JSONArray();
    private JSONArray fixUser = new JSONArray();
    private JSONArray user = new JSONArray();
    private List<SaleSkyFile> signature = new ArrayList<>();
    private List<SaleSkyFile> qaSignature = new ArrayList<>();
    private List<SaleSkyFile> managerSignature = new ArrayList<>();
    private List<SaleSkyFile> approverSignature = new ArrayList<>();
    private List<SaleSkyFile> mediaList = new ArrayList<>();
    private List<SaleSkyFile> serviceMediaList = new ArrayList<>();
    private HashMap<String, String> needDeleteFiles = new HashMap<>();
    private String status = "0";
    private boolean serial_edit = true;
    private int mSelected = 0;
    private boolean editMode = false;
    private MediaUnits mediaUnits = new MediaUnits();
    private String work_id = "";
    private String company_id = "";
    private String contact_id = "";
    private String vendor_id = "";
    private String work_nature_id = "";
    private String factory_id = "";
    private String work_progress_id = "";
    private String project_progress_id = "";
    private String check_in = "";
    private String area_type_id = "";
    private String arrival_time = "";
    private String leave_time = "";
    private String creator_id = "";
    private String uuid = "";
    private String serial_number = "";
    private String fax2 = "";
    private JSONArray statusArray = new JSONArray();
    private JSONArray curencyArray = new JSONArray();
    private JSONArray taxArray = new JSONArray();
    private int exitMode = 1;
    private int accountType = 0;
    private int fileType = 0;
    private int signature1 = 0;
    private int signature2 = 0;
    private int signature3 = 0;
    private int signature4 = 0;
    private int delPhotoNum = -1;
    private int delServerPhotoNum = -1;
    private int delRepairPhotoNum = -1;
    private int delServerPhotoNum2 = -1;
    private int delRepairPhotoNum2 = -1;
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
    private boolean isLocal = false;
    private ArrayList<View> requiredFieldList = new ArrayList<>();
    private boolean needPostMingYangSMS2 = false;
    private boolean needPostMingYangSMS3 = false;

    public static RepairEditFragment newInstance(int mMode, String repair_id, RepairBaseController controller) {

        RepairEditFragment fragment = new RepairEditFragment();
        // A null repair_id is stored as an empty string. The other factories store it as given.
        fragment.repair_id = repair_id != null ? repair_id : "";
        fragment.mMode = mMode;
        fragment.controller = controller;
        // Creating always starts in edit mode. An offline login at that moment marks the record as
        // local.
        if (fragment.mMode == RepairFragment.CREATE) {
            fragment.editMode = true;
            if (RealmLogin.getLogin().isOffline()) {
                fragment.isLocal = true;
            }
        }
        return fragment;
    }

    /**
     * This factory always opens in EDIT mode with editMode left false.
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
     * Creating from an existing RepairLocal starts in edit mode but leaves isLocal false
     * regardless of the login state.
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
            // The controller is not kept in the bundle. After the system recreates the fragment,
            // it is taken from the grandparent RepairFragment and stays null if the grandparent is
            // another type.
            if (getParentFragment().getParentFragment() instanceof RepairFragment) {
                controller = ((RepairFragment) getParentFragment().getParentFragment()).getController();
            }
        }

        mRealmLogin = RealmLogin.getLogin();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Field values are read back from the views here. Nothing is written to outState beyond
        // what super stores.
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
        // This getter must not return null here, unlike the request-time setting, which is
        // null-checked below.
        displayCustomerNameOnly = system_environment.getRepair_sky_only_display_customer_name().equals("yes");
        // integer_displays holds each comma-separated entry. An empty setting gives one empty
        // entry.
        integer_displays = system_environment.getInteger_Display().split(",");
        isCheckDateRule = system_environment.isRepair_sky_check_date();
        if (system_environment.getRepair_Request_Time_Display() != null) {
            isRequestTimeDisplay = system_environment.getRepair_Request_Time_Display().equals("1");
        }

        // Any other value of permission 7 leaves the form editable.
        if (mRealmLogin.getPermission(7) == 2) {
            readonly = true;
        }

        // Views are built and tagged before text and values are applied. setEditMode and
        // changePage run after initialRepairData.
        initView(view);
        setFieldTag();
        updateText(view);
        setView();
        mPresenter.start(this);
        // The presenter's init runs only on a fresh start, never after a state restore.
        if (savedInstanceState == null) {
            mPresenter.init(mRealm);
        }
        initialRepairData();
        setEditMode(editMode);
        changePage("0");
        // The cost page is viewable only when permission 8 equals 3.
        setCostPageViewable(mRealmLogin.getPermission(8) == 3);
    }

    private boolean checkInMode = false;
    private boolean checkOutMode = false;

    private DetailItemDateTime.OnRepairDateSetListener dateSetlistener = new DetailItemDateTime.OnRepairDateSetListener() {
        @Override
        public void onRequestDateSet(String str) {
            // Request, repair, service, start, arrival and leave ordering is enforced only while
            // isCheckDateRule is on. calculateWorkHours in the other handlers runs either way.
            if(isCheckDateRule){
                Date requestDate = SkyDateUtils.stringToDate(str, SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
                cl_repair_date.setMinDateTime(requestDate);
                cl_service_time.setMinDateTime(requestDate);
                cl_start_date.setMinDateTime(requestDate);

                // The pickers are moved to the request time only when it is now or later. Past
                // requests keep the pickers' own default position.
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
            if(!str.equals("")){
                // The repair date and service date mirror each other. Clearing one clears the
                // other when date rules are on.
                cl_service_time.setDate(dateMethod.String2date(str),false);
                if(isCheckDateRule){
                    cl_start_date.setShowErrorWhenClick(false);
                    cl_arrival_time.setShowErrorWhenClick(false);

                    // The repair date bounds arrival only while no start date is set. Once a start
                    // exists, the start plus one minute governs.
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
            if(isCheckDateRule) {
                if (!str.equals("")) {
                    // The arrival minimum is one minute after the start. For example, a start of
                    // 09:30 makes 09:31 the earliest arrival. The picker only jumps there when the
                    // start is now or later.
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
                if (!str.equals("")) {
                    // The leave minimum is one minute after the arrival, so leave can never equal
                    // arrival.
                    String start_dateTime = dateMethod.AddDateTime(str, "MI", 1);
                    Date endDate = SkyDateUtils.stringToDate(start_dateTime ,SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
                    cl_leave_time.setMinDateTime(endDate);
                    if (dateMethod.String2date(str).getTime() >= dateMethod.String2date(dateMethod.getDateTime()).getTime()) {
                        cl_leave_time.setPickerDate(endDate);
                    }
                    cl_leave_time.setShowErrorWhenClick(false);
                    // While an arrival time exists, the repair and service dates lose their clear
                    // buttons so the date they anchor cannot be emptied.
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
                // The arrival clear button is shown only while leave is empty, so arrival cannot
                // be cleared underneath a leave time.
                cl_arrival_time.showClearBtn(str.equals(""));
            }

            calculateWorkHours();
        }

        @Override
        public void onArrivalCheckIn() {
            // Check-in requires a service date and check-out requires an arrival date, but only
            // under the date rules.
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
                                // The current time is taken once and passed to both canCheck and
                                // the location check, so both use the same instant.
                                Date currentTime = Calendar.getInstance().getTime();
                                if (canCheck(currentTime, 6)) {
                                    startLocationCheck(cl_arrival_time, currentTime);
                                }
                            }
                        });
            }
        }

        @Override
        public void onLeaveCheckOut() {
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
                                if (canCheck(currentTime, 7)) {
                                    startLocationCheck(cl_leave_time, currentTime);
                                }
                            }
                        });
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scan result is parsed before any other request code is examined. A non-null result
        // always returns here, even when the scan was cancelled and the contents are null, so scan
        // results never reach the media branches below.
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

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                String fileName = "";
                // The file name is the part of the Uri string after "/name/", up to any further
                // "/name/". For example, ".../name/IMG_1.jpg" gives "IMG_1.jpg". A Uri without
                // that segment leaves the name empty, but the file is still added.
                if (takePictureUri != null && takePictureUri.toString().contains("/name/")) {
                    fileName = takePictureUri.toString().split("/name/")[1];
                }
                takePicturePath = fileName;

                fileName = takePicturePath;
                // The fourth argument is 0 for a taken picture, 1 for a taken video and 2 for
                // chosen files, as used in this method.
                SaleSkyFile file = new SaleSkyFile(takePicturePath, fileName, null, 0, true);

                // A fileType of 1 sends the new file to mediaList; any other value sends it to
                // serviceMediaList.
                if (fileType == 1) {
                    mediaList.add(file);
                } else {
                    serviceMediaList.add(file);
                }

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
                // A single pick arrives as getData with no ClipData. Every other result is read
                // through the ClipData items.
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
                    // An empty clip adds nothing, but setPicVideo still runs below.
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
}
