/*
 * Hosts the app's navigation drawer and swaps screens into stacked containers: fl_layout holds the
 * main screen, and fl_layout2, fl3_Customer, fl_itemselect and fl4_Message are overlays that are
 * shown and hidden above it. MainPresenter is created in onCreate and drives this class through
 * MainContract.View. Drawer clicks arrive in onClick, which closes the drawer, replaces the main
 * screen and then hides the overlays. The field fragment remembers the last fragment a show method
 * built, and setNotice, updateMessageNum and setActivityBar route their calls through it. A
 * profile photo goes from the camera or gallery through SetUserPhoto_Activity to an upload dialog,
 * whose listener stores the new path in Realm.
 */
package com.sellelia.skyFamily.activity_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_setUserPhoto.SetUserPhoto_Activity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.api.SSLSocketClient;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.fragment_delivery_order.DeliveryOrderFragment;
import com.sellelia.skyFamily.fragment_itemchoose.ItemChooseFragment;
import com.sellelia.skyFamily.fragment_media_cloud.MediaCloudFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_news.NewsFragment;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.fragment_periodic.PeriodicFragment;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsFragment;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.fragment_product_km.ProductKMFragment;
import com.sellelia.skyFamily.fragment_product_resume.ProductResumeFragment;
import com.sellelia.skyFamily.fragment_project_management.ProjectFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_selection_list.SelectionListFragment;
import com.sellelia.skyFamily.fragment_settings.SettingsFragment;
import com.sellelia.skyFamily.fragment_sign.SignFragment;
import com.sellelia.skyFamily.fragment_system_admin.SystemAdminFragment;
import com.sellelia.skyFamily.fragment_trip.TripFragment;
import com.sellelia.skyFamily.fragment_warehouse.WarehouseFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_hello.DialogHello;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.model.News;
import com.sellelia.skyFamily.old_code.fragment_company_info.CompanyInfoFragment;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.AppUtils;
import com.sellelia.skyFamily.skyUtils.CropCircleTransformation;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.GpsObject;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.sellelia.skyFamily.widget.calendar.CalendarWidget;
import com.sellelia.skyFamily.widget.customerInfo.CustomerInfoWidget;
import com.sellelia.skyFamily.widget.work.WorkWidget;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

public class MainActivity extends BaseActivity implements MainContract.View, View.OnClickListener, View.OnTouchListener, MessageDiscussFragment.MessageActionListener {
    private static final String TAG = "MainActivity";
    /**
     * Last fragment built by a show method that assigns this field, including overlays placed in
     * fl_layout2 or fl3_Customer. showMessage, showItemSelectFragment and
     * showSelectionListFragment use local variables with the same name, so they leave it pointing
     * at the screen underneath. Popping the back stack does not update it.
     */
    private Fragment fragment;
    private MainContract.Presenter mPresenter;
    /**
     * True only when onCreate received no saved state. updateText reads it to decide whether to
     * open the start screen or a widget target.
     */
    private boolean isFirstStart;
    private DrawerLayout dl_drawerLayout;
    /**
     * fl_layout2 holds detail overlays, fl_itemselect holds pickers, fl3_Customer holds the
     * customer overlay and fl4_Message holds the message discussion. Each is hidden with View.GONE
     * rather than by removing its fragment.
     */
    private FrameLayout fl_layout2, fl_itemselect, fl3_Customer, fl4_Message;

    private ConstraintLayout cl_progressBar;
    private Button btn_dialog_progress_cancel;
    private ImageButton ibtn_menu, ibtn_back, ibtn_notice;
    private ImageView img_creatTimeSelect, img_customer_map;
    private TextView tv_notice_num;

    /**
     * callbackListener is set by every show method that fills fl_layout2 and is refreshed by
     * closeLayout2, which calls it without a null check, so one of those methods must run first.
     * customerCallback is set only by the four-argument showCustomerInfoFragment and is used by
     * closeLayout3(true).
     */
    private CallbackListener callbackListener,customerCallback;
    /**
     * Set by showItemSelectFragment and called by setItemSelectData. showSelectionListFragment
     * does not set it.
     */
    private ItemSelectListener itemSelectListener;

    public final String ADD = "add";
    // Calendar key: open the calendar straight at a new event, with a back button.
    public final String def_table = "def_table";
    // 取得原始圖片
    private int ACTIVITY_CAMERA_TAKEPICTURE = 1479;
    /**
     * Request codes for the three startActivityForResult calls. onActivityResult tells their
     * results apart by these values, so the three must stay distinct.
     */
    private int ACTIVITY_PICKPICTURE = 6779;
    private int ACTIVITY_USER_PHOTO = 9453;
    private Intent intent;
    /**
     * File path that take_picture picks before the camera is launched. The camera-result branch of
     * onActivityResult reads it back.
     */
    String takePicturePath;
    /**
     * Path of the cropped profile photo that is being uploaded. The upload dialog listener saves
     * it to Realm when the upload is confirmed.
     */
    private String userPhotoPath;
    /**
     * FileProvider content Uri passed to the camera as EXTRA_OUTPUT. The same Uri is later sent to
     * the media scanner.
     */
    Uri takePictureUri;
    ImageButton takePicture, pickPicture;
    /**
     * Panel holding the camera and gallery buttons, shown when the user icon is tapped. It is
     * hidden again on drawer close, on touch down, on any activity result, in hideMenu, and on the
     * 3D and report rows.
     */
    ConstraintLayout choseFuncionLayout;
    /**
     * Toggle state of the tablet-only recent-list icon. creatTimeSelset flips it and swaps the
     * icon's drawable to match.
     */
    private boolean creatTime_isSelset = false;
    private boolean Layout2_hasChangeMargine = false;
    /**
     * True while fl3_Customer has the calendar-edit margins. closeLayout3 uses it to restore the
     * normal margins exactly once.
     */
    private boolean fl3_hasChangeMargine = false;
    private boolean fl4_hasChangeMargine = false;

    private TextView tv_title;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Views are bound before the presenter starts, so later calls such as showLoading or
        // setNotice find their fields already set.
        initView();

        // Refreshes each of the four home-screen widget classes. The updateWidgets override below
        // only delegates to the superclass.
        updateWidgets(this, HotkeyWidgetProvider.class);
        updateWidgets(this, CalendarWidget.class);
        updateWidgets(this, WorkWidget.class);
        updateWidgets(this, CustomerInfoWidget.class);

        // start(this) attaches this view before init runs. onDestroy calls stop and drops the
        // presenter.
        mPresenter = new MainPresenter(mRealm);
        mPresenter.start(this);
        mPresenter.init();

        // Notices are requested only on tablets, matching setNotice, whose tablet branch fills
        // tv_notice_num. That view is bound only when isPad.
        if (isPad) {
            mPresenter.Notice();
        }

        isFirstStart = savedInstanceState == null;

        /*
         *  儲存資訊初始化
         */
        new GpsObject(this);

        dl_drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer hides the photo chooser, so the chooser is not still showing
                // the next time the drawer opens.
                choseFuncionLayout.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Installs the SSLSocketClient socket factory and hostname verifier as process-wide
        // defaults before any request is made from this screen.
        bypassSSL();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and the reference cleared before the activity is destroyed.
        // Nothing later in this class reads mPresenter.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // With back-stack entries, Back pops one entry and keeps the activity. With none, the
        // default Activity behaviour runs. The transactions in this class replace fragments
        // without adding them to the back stack.
        if (fm.getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            fm.popBackStack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser is hidden for every result, including cancelled ones, before the result code
        // is checked.
        choseFuncionLayout.setVisibility(View.GONE);
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                // 相機拍出的圖存到 takePicturePath, 從 uri 取得 多媒體資料庫給路徑,須將圖存進資料庫
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(takePictureUri);
                sendBroadcast(mediaScanIntent);

                Intent intent_userPhoto = new Intent(this, SetUserPhoto_Activity.class);
                intent_userPhoto.putExtra("imagePath", takePicturePath);
                startActivityForResult(intent_userPhoto, ACTIVITY_USER_PHOTO);
            } else if (requestCode == ACTIVITY_PICKPICTURE) {
                // The gallery returns a content Uri. FilePathResolver turns it into a file path,
                // because SetUserPhoto_Activity takes an "imagePath" extra.
                Uri uri = data.getData();

                Intent intent_userPhoto = new Intent(this, SetUserPhoto_Activity.class);
                intent_userPhoto.putExtra("imagePath", FilePathResolver.getPathFromUri(uri, this));
                startActivityForResult(intent_userPhoto, ACTIVITY_USER_PHOTO);
            } else if (requestCode == ACTIVITY_USER_PHOTO) {
                Uri uri = data.getData();
                // A result with no Uri ends the flow here: nothing is shown and nothing is
                // uploaded.
                if (uri == null) {
                    return;
                }
                String filePath = FilePathResolver.getPathFromUri(uri, this);
                userPhotoPath = filePath;
                // The new photo appears in the drawer header at once. If the upload is cancelled
                // or denied, the listener puts back the photo stored in Realm.
                setUserImage(filePath);

                File file = new File(filePath);
                ArrayList<FileManagerHelper.FileUploadWrapper> fileUploadWrappers = new ArrayList<>();
                // The upload is tagged MYPROFILE with the "username" extra of the intent that
                // started this activity. getExtras() is read without a null check, so that extra
                // must be present.
                fileUploadWrappers.add(new FileManagerHelper.FileUploadWrapper(file, FileManagerHelper.UPLOAD_FILE_TYPE.MYPROFILE,
                        getIntent().getExtras().getString("username")));
                // The outcome of the upload comes back through onProgressDialogClickListener at
                // the bottom of this class.
                DialogUploadProgress dialogUploadProgress = DialogUploadProgress.getInstance(fileUploadWrappers, onProgressDialogClickListener);
                dialogUploadProgress.show(getSupportFragmentManager(), "DialogUploadProgress");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tag lookup stops a second greeting dialog from stacking on one that is already
        // showing when another intent arrives.
        if (getSupportFragmentManager().findFragmentByTag("DialogHello") == null) {
            DialogHello.newInstance(mRealm).show(getSupportFragmentManager(), "DialogHello");
        }
    }

    @Override
    public void showLoading(boolean show) {
        cl_progressBar.setVisibility((show) ? (View.VISIBLE) : (View.GONE));
    }

    @Override
    public void updateWidgets(Context context, Class cls) {
        super.updateWidgets(context, cls);
    }

    @Override
    public void showDashboardFragment() {
        // Drawer screens replace whatever is in fl_layout and are not added to the back stack. The
        // tag is what findFragmentByTag sees later.
        fragment = DashboardFragment.newInstance();
        if (!fragment.isStateSaved()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_layout, fragment, "DashboardFragment")
                    .commit();
        }
    }

    @Override
    public void showCompanyInfo() {
        fragment = CompanyInfoFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "CompanyInfoFragment")
                .commit();
    }

    @Override
    public void showCalendarFragment(String time) {
        fragment = CalendarFragment.newInstance(time);
        // Goes through commitFragment, which retries if the commit is refused with
        // IllegalStateException.
        commitFragment(fragment, "CalendarFragment");
    }

    @Override
    public void showNewsListFragment(String taskId) {
        // The drawer passes an empty taskId to open the plain list. showNewsDetailFragment passes
        // a news id instead.
        fragment = NewsFragment.newInstance(taskId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "NewsFragment")
                .commit();
    }

    @Override
    public void showNewsDetailFragment(News news) {
        // The news list opens the item whose id matches its key.
        showNewsListFragment(news.getId());
    }

    @Override
    public void showWorkLogDetailFragment(WorkLog workLog) {
        // With a work log and no key, the work log screen opens that log's detail.
        showWorkLogFragment(workLog, "");
    }

    @Override
    public void showWorkLogFragment(WorkLog workLog, String calentdar_date) {
        // Called with (null, "") from the drawer and with (null, widget data) when launched from a
        // widget.
        fragment = WorklogFragment.newInstance(workLog, calentdar_date);
        commitFragment(fragment, "WorklogFragment");
    }

    @Override
    public void showWorkLogFragment(String def_key, WorkLogLocal local, CallbackListener listener) {
        // The listener is refreshed by closeLayout2 when this overlay closes with a refresh.
        this.callbackListener = listener;
        fragment = WorklogFragment.newInstance(def_key, local);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout2, fragment, "WorklogFragment")
                .commit();
        // commit() only schedules the transaction. The overlay container is made visible 300 ms
        // later rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fl_layout2.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    /**
     * Paging variant of the work-log overlay. It receives the list, the position and the matching
     * uuid and id lists, and shows the container after the same 300 ms delay.
     */
    public void showWorkLogFragment(String def_key, int position, List<WorkLogLocal> realmLocalList, ArrayList<String> work_uuids, ArrayList<String> work_ids, CallbackListener listener) {
        this.callbackListener = listener;
        fragment = WorklogFragment.newInstance(def_key, position, realmLocalList, work_uuids, work_ids);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout2, fragment, "WorklogFragment")
                .commit();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fl_layout2.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    @Override
    public void showDeliveryOrderFragment() {
        fragment = DeliveryOrderFragment.newInstance();
        // The tag "PartsInfoFragment" is shared by delivery order, product resume, periodic and
        // parts screens, so a tag lookup cannot tell these apart. Code that needs the type checks
        // the fragment field instead.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "PartsInfoFragment")
                .commit();
    }

    @Override
    public void showWarehouseFragment() {
        fragment = WarehouseFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "WarehouseFragment")
                .commit();
    }

    @Override
    public void showProductResumeFragment() {
        fragment = ProductResumeFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "PartsInfoFragment")
                .commit();
    }

    public void showPeriodicFragment() {
        // Opens the list with an empty uuid. The periodic drawer row is always hidden in initView.
        fragment = PeriodicFragment.newInstance("");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "PartsInfoFragment")
                .commit();
    }

    public void showPeriodicFragment(String uuid, int position, ArrayList<String> id, CallbackListener listener) {
        this.callbackListener = listener;
        // Opens one record inside fl_layout2, revealed after 300 ms like the work-log overlay.
        fragment = PeriodicFragment.newInstance(uuid, position, id);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout2, fragment, "PeriodicFragment")
                .commit();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fl_layout2.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    @Override
    public void showPartsInfomrationFragment() {
        fragment = PartsInfoFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "PartsInfoFragment")
                .commit();
    }

    @Override
    public void showMediaCloudFragment() {
        fragment = MediaCloudFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, MediaCloudFragment.TAG)
                .commit();
    }

    @Override
    public void showProductKMFragment() {
        fragment = ProductKMFragment.newInstance();
        // Registered under MediaCloudFragment.TAG, the same tag the media-cloud screen uses.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, MediaCloudFragment.TAG)
                .commit();
    }

    @Override
    public void showPhoneRecordsFragment() {
        fragment = PhoneRecordsFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, PhoneRecordsFragment.TAG)
                .commit();
    }

    public void showPhoneRecordsByInfoFragment(String uuid, String type, ArrayList<String> id, CallbackListener listener) {
        this.callbackListener = listener;
        // Phone records filtered by uuid and type, opened inside fl_layout2 and revealed after 300
        // ms.
        fragment = PhoneRecordsFragment.newInstance(uuid, type, id);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout2, fragment, PhoneRecordsFragment.TAG)
                .commit();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fl_layout2.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    @Override
    public void showCustomerInfoFragment(String type, String keyWord) {
        // Main-screen customer list. An empty showVisitValue is passed, and the drawer calls this
        // with two empty strings.
        fragment = CustomerFragment.newInstance(type, keyWord, "");
        commitFragment(fragment, "CustomerFragment");
    }

    public void showSignFragment() {
        fragment = SignFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, SignFragment.TAG)
                .commit();
    }

    public void showTripFragment() {
        // Registered under the tag "CustomerFragment", the same tag as the customer screens.
        fragment = new TripFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "CustomerFragment")
                .commit();
    }

    public void showCustomerInfoFragment(String type, String value, String showVisitValue, CallbackListener listener){
        customerCallback = listener;
        // On tablets, a customer picker opened from calendar editing gets a zero left margin and a
        // 44 dp top margin. closeLayout3 later restores a 320 dp left margin.
        if (isPad && type.equals("CalendarEditFragment")) {
            fl3_hasChangeMargine = true;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                    fl3_Customer.getLayoutParams();
            params.setMargins(0, AppUtils.dip2px(this, 44), 0, 0);
            fl3_Customer.setLayoutParams(params);
        }

        fragment = CustomerFragment.newInstance(type, value, showVisitValue);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl3_Customer, fragment, "CustomerFragment")
                .commit();
        fl3_Customer.setVisibility(View.VISIBLE);
        // Showing the customer overlay hides fl_layout2, so the two overlays never stack.
        fl_layout2.setVisibility(View.GONE);
    }

    @Override
    public void showSalesCaseFragment() {
        fragment = new SalesCaseFragment();
        commitFragment(fragment, "SalesCaseFragment");
    }

    public void showSalesCaseFragment(String uuid, String type, int position, CallbackListener listener) {
        this.callbackListener = listener;
        fragment = SalesCaseFragment.newInstance(uuid, type, position);
        // Unlike the work-log overlays, these sales-case overlays are revealed straight after
        // commit, with no delay.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout2, fragment, "SalesCaseFragment").commit();
        fl_layout2.setVisibility(View.VISIBLE);
    }

    public void showSalesCaseFragment(String uuid, int position,  ArrayList<String> base_id, int value, CallbackListener listener){
        this.callbackListener = listener;
        fragment = SalesCaseFragment.newInstance(uuid, position, base_id, value);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout2, fragment, "SalesCaseFragment").commit();
        fl_layout2.setVisibility(View.VISIBLE);
    }

    public void showSalesCaseFragment(String uuid, WorkLogLocal workLogLocal, int position, CallbackListener listener){
        callbackListener = listener;
        fragment = SalesCaseFragment.newInstance(uuid, workLogLocal, position);
        // On tablets this variant replaces the main screen in fl_layout. On phones it opens as an
        // fl_layout2 overlay.
        if (isPad) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_layout, fragment, "SalesCaseFragment")
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_layout2, fragment, "SalesCaseFragment")
                    .commit();
            fl_layout2.setVisibility(View.VISIBLE);
        }

    }

    public void showProductInfoFragment() {
        fragment = new ProductFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "ProductFragment").commit();
    }

    /**
     * 顯示訊息討論視窗.
     *
     * @param workId   這則訊息屬於哪筆工單.
     * @param workType 這則訊息屬於哪種工單.
     */
    public void showMessage(String workId, int workType) {
        // The local variable leaves the fragment field unchanged, so updateMessageNum can still
        // reach the WorklogFragment underneath this overlay.
        MessageDiscussFragment fragment = MessageDiscussFragment.newInstance(workId, workType, this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl4_Message, fragment, "RepairEditFragment")
                .commit();
        fl4_Message.setVisibility(View.VISIBLE);
    }

    /**
     * 更新訊息則數.
     *
     * @param workType 這則訊息屬於哪種工單.
     * @param workId   這則訊息屬於哪筆工單.
     */
    @Override
    public void updateMessageNum(String workId, int messageCount) {
        // The count reaches the screen only when the tracked fragment is a WorklogFragment. For
        // any other screen it is dropped.
        if (fragment instanceof WorklogFragment) {
            ((WorklogFragment) fragment).closeMessageLayout(workId, messageCount);
        }
    }

    @Override
    public void closeMessageLayout() {
        // Only hides the container. The discussion fragment stays attached until showMessage
        // replaces it.
        fl4_Message.setVisibility(View.GONE);
    }

    @Override
    public void setNotice() {
        // On phones, the notice refresh goes to the current screen's own badge. WorklogFragment is
        // tested first in its own branch, and types not listed are ignored.
        if (!isPad) {
            if (!(fragment instanceof WorklogFragment)) {
                if (fragment instanceof CalendarFragment) {
                    ((CalendarFragment) fragment).setNotice();
                } else if (fragment instanceof RepairFragment) {
                    ((RepairFragment) fragment).setNotice();
                } else if (fragment instanceof NewsFragment) {
                    ((NewsFragment) fragment).setNotice();
                } else if (fragment instanceof SettingsFragment) {
                    ((SettingsFragment) fragment).setNotice();
                } else if (fragment instanceof DashboardFragment) {
                    ((DashboardFragment) fragment).setNotice();
                } else if (fragment instanceof SalesCaseFragment) {
                    ((SalesCaseFragment) fragment).setNotice();
                } else if (fragment instanceof CustomerFragment) {
                    ((CustomerFragment) fragment).setNotice();
                } else if (fragment instanceof ProductFragment) {
                    ((ProductFragment) fragment).setNotice();
                } else if (fragment instanceof MediaCloudFragment) {
                    ((MediaCloudFragment) fragment).setNotice();
                }
            } else {
                ((WorklogFragment) fragment).setNotice();
            }
        } else {
            // On tablets, the badge shows the number of notices stored in Realm. For example, 3
            // notices show "3", while 0 notices hide the badge.
            RealmList<Notice> notices = Notice.getAll(mRealm);
            tv_notice_num.setText(notices.size() + "");
            if (notices.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRepairFragment(String serviceNumber) {
        // A null service number becomes "" before it reaches the fragment, which is what the
        // drawer passes for the plain list.
        fragment = RepairFragment.newInstance(serviceNumber == null ? "" : serviceNumber);
        commitFragment(fragment, "RepairFragment");
    }

    public void showProjectFragment(String name) {
        fragment = ProjectFragment.newInstance(name);
        commitFragment(fragment, "ProjectFragment");
    }

    @Override
    public void showRepairFragment(String serviceNumber, String customerName, CallbackListener listener) {
        this.callbackListener = listener;
        // The repair overlays in fl_layout2 are registered under the tag "WorklogFragment".
        fragment = RepairFragment.newInstance(serviceNumber, customerName);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout2, fragment, "WorklogFragment")
                .commit();
        fl_layout2.setVisibility(View.VISIBLE);
    }

    public void showRepairFragment(String uuid, int position, ArrayList<String> id, CallbackListener listener) {
        this.callbackListener = listener;
        fragment = RepairFragment.newInstance(uuid, position, id);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout2, fragment, "WorklogFragment")
                .commit();
        fl_layout2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialogNotice() {
        DialogNotice.newInstance().show(getSupportFragmentManager(), "DialogNotice");
    }

    @Override
    public void showNavigationSettingsFragment() {
        fragment = SettingsFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "SettingsFragment")
                .commit();
    }

    @Override
    public void showSystemAdminFragment() {
        fragment = SystemAdminFragment.newInstance();
        // Uses the tag "SettingsFragment", the same tag as the personal settings screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_layout, fragment, "SettingsFragment")
                .commit();
    }

    public void showItemSelectFragment(int index, ArrayList data, ArrayList default_data, boolean multiple, boolean addNullLine, boolean hand_input, ItemSelectListener listener) {
        // Takes raw lists. The chosen item comes back through this listener when setItemSelectData
        // is called.
        itemSelectListener = listener;
        ItemChooseFragment fragment = ItemChooseFragment.newInstance(index, data, default_data, multiple, addNullLine, hand_input);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_itemselect, fragment, "ItemChooseFragment")
                .commit();
        fl_itemselect.setVisibility(View.VISIBLE);
    }

    private void commitFragment(Fragment fragment, String tag) {
        // A commit that throws IllegalStateException, as the fragment manager does after state has
        // been saved, is retried every 500 ms with no retry cap until it succeeds.
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_layout, fragment, tag)
                    .commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            new Handler().postDelayed(() -> {
                commitFragment(fragment, tag);
            }, 500);
        }
    }

    @Override
    public void showSelectionListFragment(int code, String urlAdd, List<String> selections, boolean mutiple, SelectionListFragment.SelectionListListener listener) {
        // Uses the same fl_itemselect container as the item picker, but its result goes straight
        // to the listener passed in, not through itemSelectListener.
        SelectionListFragment fragment = SelectionListFragment.newInstance(code, mutiple, listener, new ArrayList<>());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_itemselect, fragment, SelectionListFragment.TAG)
                .commit();
        fl_itemselect.setVisibility(View.VISIBLE);
    }

    public void setItemSelectData(int index, String item, ArrayList<String> data) {
        // Needs showItemSelectFragment to have stored a listener. The listener runs before the
        // picker is hidden.
        itemSelectListener.OnItemSelect(index, item, data);
        fl_itemselect.setVisibility(View.GONE);
    }

    public void closeItemSelectFragment() {
        fl_itemselect.setVisibility(View.GONE);
    }

    public void closeLayout2() {
        // Refreshes the screen that opened the overlay, then hides it. onClick uses
        // closeLayout2NoRefresh instead.
        callbackListener.refresh();
        fl_layout2.setVisibility(View.GONE);
    }

    public void closeLayout2NoRefresh() {
        fl_layout2.setVisibility(View.GONE);
    }

    public void closeLayout3(boolean needRefresh) {
        // Puts back the 320 dp left margin only when showCustomerInfoFragment changed it, then
        // clears the flag.
        if (fl3_hasChangeMargine == true) {
            fl3_hasChangeMargine = false;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                    fl3_Customer.getLayoutParams();
            params.setMargins(AppUtils.dip2px(this, 320), AppUtils.dip2px(this, 44), 0, 0);
            fl3_Customer.setLayoutParams(params);
        }
        if (needRefresh) {
            // Only a refresh request touches customerCallback, so closeLayout3(false) works even
            // if no listener was ever set.
            customerCallback.refresh();
        }
        fl3_Customer.setVisibility(View.GONE);
    }

    @Override
    public void showMenu() {
        dl_drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void hideMenu() {
        choseFuncionLayout.setVisibility(View.GONE);
        // Closes without animation, so the drawer is gone before the new screen is swapped in.
        dl_drawerLayout.closeDrawer(GravityCompat.START, false);
    }

    private void setActivityBar() {
        // Tablet title-bar icons are shown only while the tracked fragment is a CustomerFragment.
        // The next line then hides the map icon in every case.
        img_creatTimeSelect.setVisibility(fragment instanceof CustomerFragment ? View.VISIBLE : View.GONE);

        img_customer_map.setVisibility(fragment instanceof CustomerFragment ? View.VISIBLE : View.GONE);
        img_customer_map.setVisibility(View.GONE);
    }

    public void hidetitleBar() {
        ConstraintLayout cl_titleBar = findViewById(R.id.cl_titleBar);
        cl_titleBar.setVisibility(View.GONE);
    }

    public void showtitleBar() {
        ConstraintLayout cl_titleBar = findViewById(R.id.cl_titleBar);
        cl_titleBar.setVisibility(View.VISIBLE);
    }

    public void setTitleName(String name) {
        // No effect on phones. On tablets it shows the title bar, sets the text and switches back
        // to the menu button.
        if (isPad) {
            ConstraintLayout cl_titleBar = findViewById(R.id.cl_titleBar);
            cl_titleBar.setVisibility(View.VISIBLE);
            tv_title.setText(name);
            showBackToDashboardButton(false);
        }
    }

    public void showBackToDashboardButton(boolean show) {
        // Menu and back buttons are mutually exclusive. These buttons are bound only when isPad,
        // so call this only on tablets.
        ibtn_menu.setVisibility(show ? View.GONE : View.VISIBLE);
        ibtn_back.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        dl_drawerLayout = findViewById(R.id.dl_drawerLayout);

        choseFuncionLayout = findViewById(R.id.choseFuctionLayout);
        takePicture = findViewById(R.id.takePicture);
        pickPicture = findViewById(R.id.pickPicture);

        fl_layout2 = findViewById(R.id.fl_layout2);
        fl3_Customer = findViewById(R.id.fl3_Customer);
        fl_itemselect = findViewById(R.id.fl_itemselect);
        fl4_Message = findViewById(R.id.fl4_Message);

        cl_progressBar = findViewById(R.id.cl_progressBar);
        btn_dialog_progress_cancel = findViewById(R.id.btn_dialog_progress_cancel);

        // Navigation Drawer
        findViewById(R.id.iv_user_icon).setOnClickListener(this);
        findViewById(R.id.cl_navigation_header).setOnClickListener(this);
        findViewById(R.id.cl_navigation_header_logo).setOnClickListener(this);
        findViewById(R.id.cl_navigation_dashboard).setOnClickListener(this);
        findViewById(R.id.cl_navigation_news).setOnClickListener(this);
        findViewById(R.id.cl_navigation_caldendar).setOnClickListener(this);
        findViewById(R.id.cl_navigation_workLog).setOnClickListener(this);
        findViewById(R.id.cl_navigation_salesCase).setOnClickListener(this);
        findViewById(R.id.cl_navigation_customerInfo).setOnClickListener(this);
        findViewById(R.id.cl_navigation_sign).setOnClickListener(this);
        findViewById(R.id.cl_navigation_trip).setOnClickListener(this);
        findViewById(R.id.cl_navigation_productInfo).setOnClickListener(this);
        findViewById(R.id.cl_navigation_repairOrder).setOnClickListener(this);
        findViewById(R.id.cl_navigation_project_management).setOnClickListener(this);
        findViewById(R.id.cl_navigation_deliveryOrder).setOnClickListener(this);
        findViewById(R.id.cl_navigation_warehouse).setOnClickListener(this);
        findViewById(R.id.cl_navigation_product_resume).setOnClickListener(this);
        findViewById(R.id.cl_navigation_periodic).setOnClickListener(this);
        findViewById(R.id.cl_navigation_partsSearch).setOnClickListener(this);
        findViewById(R.id.cl_navigation_knowledgeBase).setOnClickListener(this);
        findViewById(R.id.cl_navigation_mediaCloud).setOnClickListener(this);
        findViewById(R.id.cl_navigation_3d).setOnClickListener(this);
        findViewById(R.id.cl_navigation_dashboardSystem).setOnClickListener(this);
        findViewById(R.id.cl_navigation_settings).setOnClickListener(this);
        findViewById(R.id.cl_navigation_phoneRecords).setOnClickListener(this);
        findViewById(R.id.cl_navigation_system_admin).setOnClickListener(this);

        /*
         * 功能隱藏權限
         */
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_DASHBOARD) < 3) {
            findViewById(R.id.cl_navigation_dashboard).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_NEWS) < 2) {
            findViewById(R.id.cl_navigation_news).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CALENDAR) < 3) {
            findViewById(R.id.cl_navigation_caldendar).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WORKLOG) < 3) {
            findViewById(R.id.cl_navigation_workLog).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_SALES_CASE) < 3) {
            findViewById(R.id.cl_navigation_salesCase).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) < 2) {
            findViewById(R.id.cl_navigation_customerInfo).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PRODUCTS) < 3) {
            findViewById(R.id.cl_navigation_productInfo).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_REPAIR) < 2) {
            findViewById(R.id.cl_navigation_repairOrder).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) < 2) {
            findViewById(R.id.cl_navigation_project_management).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_DELIVERY_ORDER) < 3) {
            findViewById(R.id.cl_navigation_deliveryOrder).setVisibility(View.GONE);
        }
        // Product resume additionally needs ERP mode, whatever the permission level.
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PRODUCT_HISTORY) < 3 || !RealmLogin.getLogin().isERPMode()) {
            findViewById(R.id.cl_navigation_product_resume).setVisibility(View.GONE);
        }
        // The periodic row is hidden for every user.
        findViewById(R.id.cl_navigation_periodic).setVisibility(View.GONE);

        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PART) < 3) {
            findViewById(R.id.cl_navigation_partsSearch).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_KM) < 3) {
            findViewById(R.id.cl_navigation_knowledgeBase).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_REPORT) < 3) {
            findViewById(R.id.cl_navigation_dashboardSystem).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_MEDIA_CLOUD) < 3) {
            findViewById(R.id.cl_navigation_mediaCloud).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_3D) < 3) {
            findViewById(R.id.cl_navigation_3d).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PHONE_RECORD) < 3) {
            findViewById(R.id.cl_navigation_phoneRecords).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WAREHOUSE) < 2) {
            findViewById(R.id.cl_navigation_warehouse).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_SIGN) < 3) {
            findViewById(R.id.cl_navigation_sign).setVisibility(View.GONE);
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_TRIP) < 3) {
            findViewById(R.id.cl_navigation_trip).setVisibility(View.GONE);
        }

        // System admin depends on the admin flag, not on a permission level.
        if (!RealmLogin.getLogin().getIs_admin()) {
            findViewById(R.id.cl_navigation_system_admin).setVisibility(View.GONE);
        }

        TextView tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_name.setText(RealmLogin.getLogin().getName());
        setUserImage(RealmLogin.getLogin().getPhoto());

        btn_dialog_progress_cancel.setOnClickListener(this);

        // Title-bar views exist only on tablets. On phones these fields stay null, so
        // setActivityBar, creatTimeSelset, showBackToDashboardButton and the tablet branch of
        // setNotice must only run when isPad.
        if (isPad) {
            ibtn_menu = findViewById(R.id.ibtn_menu);
            ibtn_back = findViewById(R.id.ibtn_back);
            ibtn_notice = findViewById(R.id.ibtn_notice);
            tv_notice_num = findViewById(R.id.tv_notice_num);
            tv_title = findViewById(R.id.tv_title);
            img_creatTimeSelect = findViewById(R.id.img_creatTimeSelect);
            img_customer_map = findViewById(R.id.img_customer_map);
            ibtn_menu.setOnClickListener(this);
            ibtn_back.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
            img_creatTimeSelect.setOnClickListener(this);
            img_customer_map.setOnClickListener(this);
        }
    }

    private void setUserImage(String url) {
        // Disk caching is off, so each call loads from url instead of a cached copy. The default
        // avatar covers both loading and failure, and the image is cropped to a circle.
        Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_usher_default_n)
                .error(R.drawable.img_usher_default_n)
                .transform(new CropCircleTransformation(this, 0.0F))
                .into((ImageView) findViewById(R.id.iv_user_icon));
    }

    public void refeshMenu() {
        // Re-applies the company header, logo and drawer labels through updateText.
        updateText();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void updateText() {
        //公司名稱
        TextView tv_navigation_title_text = findViewById(R.id.tv_navigation_title_text);
        tv_navigation_title_text.setText(RealmLogin.getLogin().getCorp_name());
        final ConstraintLayout cl_navigation_header = findViewById(R.id.cl_navigation_header);
        final ConstraintLayout cl_navigation_header_logo = findViewById(R.id.cl_navigation_header_logo);
        final ImageView ivLogo = findViewById(R.id.iv_navigation_title_image);
        final ImageView ivLogoLarge = findViewById(R.id.iv_navigation_title_image_large);

        // The same logo drawable goes into both the small and the large header image views.
        Glide.with(this)
                .load(RealmLogin.getLogin().getCorp_logo_path())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_usher_default_n)
                .error(R.drawable.img_usher_default_n)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivLogo.setImageDrawable(resource);
                        ivLogoLarge.setImageDrawable(resource);

                        final float densityMultiplier = getResources().getDisplayMetrics().density;
                        // The threshold is 90 dp in pixels. For example, at density 2.0 it is 180
                        // px.
                        final int dpWidthInPx  = (int) (90 * densityMultiplier);

                        // 對ivLogo取getMeasuredWidth()失敗， 暫時用setOnPreDrawListener
                        // 失敗可能原因是 ivLogo還沒被繪製到螢幕
                        ivLogo.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    // The listener is never removed, so the check runs before
                                    // every draw. Returning true lets each draw go ahead.
                                    public boolean onPreDraw() {
                                        int height = ivLogo.getMeasuredHeight();
                                        // 若圖片寬度大於 90dp, 則使用圖片上ｌｏｇｏ的大頭貼
                                        if (ivLogo.getMeasuredWidth() >= dpWidthInPx) {
                                            // A logo at least as wide as the threshold switches
                                            // the drawer to the header layout that shows the large
                                            // logo.
                                            cl_navigation_header.setVisibility(View.INVISIBLE);
                                            cl_navigation_header_logo.setVisibility(View.VISIBLE);
                                        }
                                        return true;
                                    }
                                });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        tv_navigation_title_text.setText(RealmLogin.getLogin().getCorp_name());
        //功能
        ((TextView) findViewById(R.id.tv_navigation_dashboard)).setText(getString(Translation.Key.Dashboard_60));
        ((TextView) findViewById(R.id.tv_navigation_news)).setText(getString(Translation.Key.News_42));
        ((TextView) findViewById(R.id.tv_navigation_caldendar)).setText(getString(Translation.Key.Calendar_54));
        ((TextView) findViewById(R.id.tv_navigation_workLog)).setText(getString(Translation.Key.Work_Log_80));
        ((TextView) findViewById(R.id.tv_navigation_salesCase)).setText(getString(Translation.Key.Sales_Case_479));
        ((TextView) findViewById(R.id.tv_navigation_customerInfo)).setText(getString(Translation.Key.Customer_Info_73));
        ((TextView) findViewById(R.id.tv_navigation_trip)).setText(getString(Translation.Key.Travel_Expenses_1197));
        ((TextView) findViewById(R.id.tv_navigation_productInfo)).setText(getString(Translation.Key.Product_Information_386));
        ((TextView) findViewById(R.id.tv_navigation_repairOrder)).setText(getString(Translation.Key.Service_Request_Search_282));
        ((TextView) findViewById(R.id.tv_navigation_project_management)).setText(getString(Translation.Key.Project_Management_1159));
        ((TextView) findViewById(R.id.tv_navigation_deliveryOrder)).setText(getString(Translation.Key.Shipping_Record_136));
        ((TextView) findViewById(R.id.tv_navigation_warehouse)).setText(getString(Translation.Key.Warehousing_1275));
        ((TextView) findViewById(R.id.tv_navigation_product_resume)).setText(getString(Translation.Key.Product_Resume_1151));
        ((TextView) findViewById(R.id.tv_navigation_periodic)).setText(getString(Translation.Key.Periodicity_1134));
        ((TextView) findViewById(R.id.tv_navigation_partsSearch)).setText(getString(Translation.Key.Part_Infomration_413));
        ((TextView) findViewById(R.id.tv_navigation_knowledgeBase)).setText(getString(Translation.Key.Service_KM_270));
        ((TextView) findViewById(R.id.tv_navigation_phoneRecords)).setText(getString(Translation.Key.Phone_Records_1140));
        ((TextView) findViewById(R.id.tv_navigation_mediaCloud)).setText(getString(Translation.Key.Media_Cloud_65));
        ((TextView) findViewById(R.id.tv_navigation_3d)).setText(getString(Translation.Key.D_Models_85));
        ((TextView) findViewById(R.id.tv_navigation_dashboardSystem)).setText(getString(Translation.Key.Report_75));
        ((TextView) findViewById(R.id.tv_navigation_settings)).setText(getString(Translation.Key.Personal_15) + getString(Translation.Key.Settings_220));
        ((TextView) findViewById(R.id.tv_navigation_system_admin)).setText(getString(Translation.Key.System_Admin_460));


        // The start screen is chosen only on a fresh creation; after a recreation the fragment
        // manager restores the previous screens. A widget launch maps the action string to a
        // screen and passes data_from_widget. An unknown action opens the dashboard, and a null
        // action opens nothing.
        if (isFirstStart) {
            if (getIntent().hasExtra("from_widget")) {
                String fromWidget = getIntent().getStringExtra("from_widget");
                if (fromWidget != null) {
                    if (fromWidget.equals(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CALENDAR")) {
                        showCalendarFragment(getIntent().getStringExtra("data_from_widget"));
                    } else if (fromWidget.equals(".widget.HotkeyWidgetProvider.ACTION_WIDGET_WORKLOG")) {
                        // Same path as the drawer's work-log entry, but with the date sent by the
                        // widget.
                        showWorkLogFragment(null, getIntent().getStringExtra("data_from_widget"));
                    } else if (fromWidget.equals(".widget.HotkeyWidgetProvider.ACTION_WIDGET_REPAIR")) {
                        showRepairFragment(getIntent().getStringExtra("data_from_widget"));
                    } else if (fromWidget.equals(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER")) {
                        showCustomerInfoFragment("WIDGET", getIntent().getStringExtra("data_from_widget"));
                    } else if (fromWidget.equals(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER_CONTACT")) {
                        showCustomerInfoFragment("WIDGET_CONTACT", getIntent().getStringExtra("data_from_widget"));
                    } else if (fromWidget.equals(".widget.HotkeyWidgetProvider.ACTION_WIDGET_SALES")) {
                        showSalesCaseFragment();
                    } else if (fromWidget.equals(".widget.HotkeyWidgetProvider.ACTION_WIDGET_PROJECT")) {
                        showProjectFragment("");
                    } else {
                        showDashboardFragment();
                    }
                }
            } else {
                // A normal launch opens the dashboard and greets the user with DialogHello.
                showDashboardFragment();
                DialogHello.newInstance(mRealm).show(getSupportFragmentManager(), "DialogHello");
            }
        }
    }

    /**
     * 在 DCIM 建立拍照用的檔案，並回傳其 Uri
     */
    private Uri take_picture() {
        // The photo goes into the public DCIM folder under a random UUID name. takePicturePath is
        // set as a side effect, and onActivityResult relies on it.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String uuid = UUID.randomUUID().toString();
        //順便在這邊指定路徑
        takePicturePath = path + File.separator + uuid + ".jpg";
        // Storage that is not mounted is only logged; the method still goes on and returns a Uri.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.w(TAG, "Can't save to storage");
        }
        File file = new File(takePicturePath);
        try {
            // If the name already exists, a random number from 1 up to but not including 100 is
            // appended, for example uuid plus "42.1375". The file is then created under that name.
            if (file.exists()) {
                //如果檔案名稱存在，重新命名檔案
                String newName = uuid + (Math.random() * 99 + 1);
                //順便在這邊指定路徑
                takePicturePath = path + File.separator + newName + ".jpg";
                file = new File(takePicturePath);
                file.createNewFile();
            } else {
                file.createNewFile();
            }
        } catch (IOException e) {
            // A failure to create the file is only printed, and the Uri for that path is still
            // returned.
            e.printStackTrace();
        }
        // The authority is the applicationID string plus ".fileProvider". FileProvider requires it
        // to match the provider's authority in the manifest.
        return FileProvider.getUriForFile(this, getResources().getString(R.string.applicationID) + ".fileProvider", file);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Hides the chooser on touch down and returns false, so the touch still reaches the view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            choseFuncionLayout.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.iv_user_icon:
                // Shows the chooser and sets its two buttons' listeners afresh on each tap,
                // replacing the previous ones.
                choseFuncionLayout.setVisibility(View.VISIBLE);

                takePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        takePictureUri = take_picture();
                        // The camera app needs read permission on the content Uri to accept it as
                        // EXTRA_OUTPUT.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                        startActivityForResult(intent, ACTIVITY_CAMERA_TAKEPICTURE);
                    }
                });

                pickPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, ACTIVITY_PICKPICTURE);
                    }
                });
                break;
            case R.id.cl_navigation_header_logo:
            // Both the normal header and the large-logo header open company info.
            case R.id.cl_navigation_header:
                hideMenu();
                showCompanyInfo();
                break;
            case R.id.cl_navigation_dashboard:
                hideMenu();
                showDashboardFragment();
                break;
            case R.id.cl_navigation_news:
                hideMenu();
                showNewsListFragment("");
                break;
            case R.id.cl_navigation_caldendar:
                hideMenu();
                showCalendarFragment("");
                break;
            case R.id.cl_navigation_workLog:
                hideMenu();
                showWorkLogFragment(null, "");
                break;
            case R.id.cl_navigation_salesCase:
                hideMenu();
                showSalesCaseFragment();
                break;
            case R.id.cl_navigation_customerInfo:
                hideMenu();
                showCustomerInfoFragment("", "");
                // On tablets the flag is set to true and then flipped by creatTimeSelset. So true
                // becomes false with the "off" drawable, and each customer visit starts with the
                // recent list off.
                if (isPad) {
                    creatTime_isSelset = true;
                    creatTimeSelset();
                }
                break;
            case R.id.cl_navigation_sign:
                hideMenu();
                showSignFragment();
                break;
            case R.id.cl_navigation_trip:
                hideMenu();
                showTripFragment();
                break;
            case R.id.cl_navigation_productInfo:
                hideMenu();
                showProductInfoFragment();
                break;
            case R.id.cl_navigation_repairOrder:
                hideMenu();
                showRepairFragment("");
                break;
            case R.id.cl_navigation_deliveryOrder:
                hideMenu();
                showDeliveryOrderFragment();
                break;
            case R.id.cl_navigation_warehouse:
                hideMenu();
                showWarehouseFragment();
                break;
            case R.id.cl_navigation_project_management:
                hideMenu();
                showProjectFragment("");
                break;
            case R.id.cl_navigation_product_resume:
                hideMenu();
                showProductResumeFragment();
                break;
            case R.id.cl_navigation_periodic:
                hideMenu();
                showPeriodicFragment();
                break;
            case R.id.cl_navigation_partsSearch:
                hideMenu();
                showPartsInfomrationFragment();
                break;
            case R.id.cl_navigation_phoneRecords:
                hideMenu();
                showPhoneRecordsFragment();
                break;
            case R.id.cl_navigation_knowledgeBase:
                hideMenu();
                showProductKMFragment();
                break;
            case R.id.cl_navigation_mediaCloud:
                hideMenu();
                showMediaCloudFragment();
                break;
            case R.id.cl_navigation_3d:
                // The 3D and report rows only hide the chooser. The drawer stays open and no
                // screen is shown.
                choseFuncionLayout.setVisibility(View.GONE);
                break;
            case R.id.cl_navigation_dashboardSystem:
                choseFuncionLayout.setVisibility(View.GONE);
                break;
            case R.id.cl_navigation_settings:
                hideMenu();
                showNavigationSettingsFragment();
                break;
            case R.id.btn_dialog_progress_cancel:
                // Cancels every Api request in flight and removes the loading overlay that
                // showLoading put up.
                Api.cancelAll();
                cl_progressBar.setVisibility(View.GONE);
                break;
            case R.id.cl_navigation_system_admin:
                hideMenu();
                showSystemAdminFragment();
                break;
            case R.id.ibtn_menu:
                showMenu();
                break;
            case R.id.ibtn_back:
                showDashboardFragment();
                break;
            case R.id.ibtn_notice:
                DialogNotice.newInstance().show(getSupportFragmentManager(), "DialogNotice");
                break;
            case R.id.img_creatTimeSelect:
                // On tablets this toggles the recent-list icon. It then falls through into the map
                // case, so CustomerFragment also receives the click.
                if (isPad) {
                    creatTimeSelset();
                }
            case R.id.img_customer_map:
                if (fragment instanceof CustomerFragment) {
                    ((CustomerFragment) fragment).callOnClickByActivity(view);
                }
                break;
        }

        if (isPad) {
            // After a tablet click, the title-bar icons are re-evaluated for the new screen,
            // except when the click came from those icons themselves.
            if (!(view.getId() == R.id.img_creatTimeSelect || view.getId() == R.id.img_customer_map)) {
                setActivityBar();
            }
        }
        // Every click except the menu and notice buttons closes all three overlays without
        // refreshing. This includes the user icon and the loading cancel button.
        if (!(view.getId() == R.id.ibtn_menu || view.getId() == R.id.ibtn_notice)) {
            closeLayout3(false);
            closeLayout2NoRefresh();
            closeMessageLayout();
        }
    }

    /**
     * Given to the overlay show methods. refresh() is called when the overlay closes through
     * closeLayout2 or closeLayout3(true).
     */
    public interface CallbackListener {
        void refresh();
    }

    /**
     * Receives the picker index, the chosen item and the list that setItemSelectData passes
     * through.
     */
    public interface ItemSelectListener {
        void OnItemSelect(int index, String target, ArrayList<String> arrayList);
    }

    /**
     * Flips the flag and sets the matching drawable: "on" while selected, "off" otherwise.
     */
    private void creatTimeSelset() {
        if (creatTime_isSelset) {
            creatTime_isSelset = false;
            img_creatTimeSelect.setImageResource(R.drawable.ic_recently_list_off);
        } else {
            creatTime_isSelset = true;
            img_creatTimeSelect.setImageResource(R.drawable.ic_recently_list_on);
        }
    }

    /**
     * Changes the defaults for every HttpsURLConnection opened in the process from now on, not
     * only the ones this activity opens.
     */
    private void bypassSSL() {
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLSocketClient.getSSLSocketFactory(this));
        HttpsURLConnection.setDefaultHostnameVerifier(SSLSocketClient.getHostnameVerifier());
    }

    /**
     * Callbacks from the profile photo upload dialog. Only a confirmed upload changes the stored
     * photo, while cancel and deny show the stored photo again.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onUploadConfirm(String id) {
            // The uploaded photo becomes the stored one.
            mRealm.executeTransaction(realm -> realm.where(RealmLogin.class).findFirst().setPhoto(userPhotoPath));
            // The header is reloaded from the same path that was just stored.
            setUserImage(userPhotoPath);
        }

        @Override
        public void onUploadCancel() {
            // Not uploaded: the header shows the stored photo again.
            setUserImage(RealmLogin.getLogin().getPhoto());
        }

        @Override
        public void onReUpload() {

        }

        @Override
        public void onReUploadDeny() {
            // Same as cancel: the header returns to the photo stored in Realm.
            setUserImage(RealmLogin.getLogin().getPhoto());
        }
    };
}
