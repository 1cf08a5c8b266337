/*
 * Shows one project milestone as a page that can be read, edited or created: its name, owner,
 * notes, estimated and actual dates, attached media and its list of tasks. The fragment is the
 * view side of a presenter. onViewCreated works out the project and milestone ids from its
 * argument and asks the presenter for the milestone, and initByData and initTaskData then fill the
 * page. Saving runs through callOnClickBySwipeParent to the presenter's update or create call, and
 * updateMedia uploads local files before upLoadFinish reloads the page or refreshes the milestone
 * list. The parent MilestoneSwipeFragment supplies the controller that opens task pages and
 * selection lists, while mode, mediaList and the two owner ids are shared state that decide what
 * each view shows and allows.
 */
package com.sellelia.skyFamily.fragment_project_management.milestone;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_project_management.ProjectController;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManagement;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTask;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.MediaPicker;
import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter's view callbacks, the picker callbacks, the task-row listener and the
 * owner-selection listener all report back into this one object, so they all read and change the
 * same fields.
 */
public class MilestoneFragment extends BaseFragment implements View.OnClickListener, MilestoneContract.View, MediaPickerCallback, VideoPickerCallback, ProjectTaskAdapter.ProjectItemListener, SelectionFragment.OnReturnListener {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_PROJECT_ID = "BUNDLE_PROJECT_ID";

    /**
     * Mode values. READ shows stored data. EDIT and MILE_CREATE enable editing and saving. COPY
     * leaves exit without a prompt, as READ does. TASK_CREATE is used as a task mode, not as a
     * page mode.
     */
    public static final int READ = 2;
    public static final int EDIT = 3;
    public static final int COPY = 4;
    public static final int MILE_CREATE = 5;
    public static final int TASK_CREATE = 6;

    public static final String TAG = "MilestoneFragment";

    /**
     * project_mile_id is either a milestone key (project id, "-", milestone id) or,
     * when no milestone matches it, a bare project id; onViewCreated tells the two apart by
     * lookup.
     */
    public static MilestoneFragment newInstance(int mode, String project_mile_id) {
        // Arguments are stored in a Bundle rather than fields, so onViewCreated reads them from
        // getArguments() when the view is built.
        MilestoneFragment fragment = new MilestoneFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(BUNDLE_MODE, mode);
        arguments.putString(BUNDLE_PROJECT_ID, project_mile_id);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Created in onCreate and set to null in onDestroy; taskRefresh builds a new one if it finds
     * null.
     */
    private MilestoneContract.Presenter mPresenter;
    private ProjectController controller;

    //view
    private TextView tv_item_name_t, tv_item_responser_t, tv_remarks, tv_task_list, tv_no_task, tv_mediaTitle;
    private TextView tv_item_responser_c;
    private EditText et_item_name_c, et_remark;
    private ViewSwitcher vs_task;
    private DetailItemDateTime cv_estimate_start, cv_estimate_end, cv_actual_start, cv_actual_end;
    private ConstraintLayout cl_task_list;
    private ImageView img_itemlist_right, iv_file;
    private ImageView iv_cameraPhoto, iv_cameraVideo, iv_gallery;
    private ImageButton ibtn_task_new;
    private RecyclerView rv_task_list;
    private ViewPager vp_mediaPreview;
    private ImageView iv_image_delete;
    private CirclePageIndicator cpi_mediaPreview;
    private PreviewMediaFragmentPageAdapter mImageAdapter;

    /**
     * The same object as getParentFragment(), cast once in onViewCreated; it owns the title bar
     * and the upload icon.
     */
    private MilestoneSwipeFragment parentFragment;

    // =============================================================
    // params
    // =============================================================
    private int mode;
    private boolean can_edit;
    private String project_mile_id;
    /**
     * Request codes that tell onActivityResult which launched activity is returning.
     */
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 0x215;
    private final int ACTIVITY_FILE_CHOOSER = 0x241;
    private final int ACTIVITY_CAMERA_TAKEVIDEO = 0x236;
    /**
     * Builds camera output uris, opens the file chooser and makes thumbnails for chosen files.
     */
    private MediaUnits mediaUnits = new MediaUnits();
    /**
     * Set in onClick just before a camera launch and read in onActivityResult to recover the saved
     * file's path.
     */
    private Uri takePictureUri, takeVideoUri;
    private String takePicturePath, takeVideoPath;
    private int delPhotoNum = -1;
    /**
     * Attachments shown in the preview pager, in page order; entries with IsLocal() true are the
     * ones updateMedia uploads.
     */
    private List<SaleSkyFile> mediaList = new ArrayList<>();

    private MediaPicker mediaPicker;
    private CameraVideoPicker mCameraVideoPicker;
    /**
     * Keys are the ids of removed server files and every value is "fileid"; the presenter reads
     * the map through getDeleteFiles.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();

    /**
     * Task keys in row order; adapter positions index straight into this list.
     */
    private ArrayList<String> project_mile_task_ids = new ArrayList<>();
    /**
     * status, policy and work_owner_id come from the loaded milestone or the owner picker; an
     * empty status is sent as "0" on save.
     */
    private String project_id = "", milestone_id = "", work_owner_id = "", policy = "", status = "";
    /**
     * Begins as the project's completed plus uncompleted milestone count (set in initView) and is
     * replaced by the milestone's own sort in initByData; it is sent on save.
     */
    private int sort = 0;
    /**
     * Set by upLoadFinish so that the next initByData also refreshes the milestone list, once.
     */
    private boolean isRefresh = false;

    private JSONArray responserJson = new JSONArray();

    /**
     * Set by taskRefresh; when task_mode is TASK_CREATE, initTaskData opens the row whose task id
     * equals refresh_task_id and then clears both.
     */
    private String refresh_task_id = "";
    private int task_mode = 0;
    /**
     * The logged-in user's id as text, read once when the fragment is constructed and compared
     * with the owner ids to decide what may be edited.
     */
    private String user_id = RealmLogin.getLogin().getUser_id() + "";
    private String project_owner_id = "";

    private SwipeHelper swipeHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and started here so that it already exists when onViewCreated
        // calls init.
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mPresenter = new MilestonePresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_project_milestone_managment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets the fragment's Realm before any data request.
        mPresenter.init(mRealm);

        Bundle arg = getArguments();
        mode = arg.getInt(BUNDLE_MODE);
        project_mile_id = arg.getString(BUNDLE_PROJECT_ID);
        // The parent must be a MilestoneSwipeFragment; any other parent makes this cast throw
        // ClassCastException.
        controller = ((MilestoneSwipeFragment)getParentFragment()).getController();
        parentFragment = (MilestoneSwipeFragment) getParentFragment();

        // For example, if "12-7" matches a stored milestone, project_id comes from that record and
        // milestone_id becomes "7". If "12" matches none, project_id is "12" and milestone_id is
        // "".
        ProjectMilestoneList mileData = ProjectMilestoneList.getDataById(mRealm, project_mile_id);
        project_id = mileData != null ? mileData.getProject_id() : project_mile_id;
        milestone_id = mileData != null ? mileData.getMilestone_id() : "";

        ProjectManagement project = ProjectManagement.getDataById(mRealm, project_id);
        // When the project is not found, the owner id stays "" and the project-owner checks in
        // setEditMode compare against it.
        project_owner_id = (project != null) ? project.getOwner() : "";

        // Views must be bound before initView sets them up and reads the project.
        findViewById(view);
        initView();

        // In READ mode the spinner stays up until initTaskData hides it; MILE_CREATE hides it at
        // once after making the fields editable.
        showLoading(true);
        if(mode == READ) {
            mPresenter.getProjectMilestone(project_id, milestone_id, false);
        } else if(mode == MILE_CREATE) {
            setEditMode(true);
            showLoading(false);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped and set to null so that taskRefresh can tell it is gone and
        // rebuild it.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results add media; a cancelled capture or chooser changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Results for these two codes go to the picker objects, which then call back
            // onMediaChosen or onVideosChosen.
            if (requestCode == 10888) {
                mediaPicker.submit(data);
            } else if (requestCode == 6444) {
                mCameraVideoPicker.submit(data);

            } else if (requestCode == ACTIVITY_CAMERA_TAKEVIDEO) {
                if((takeVideoUri != null) && takeVideoUri.getPath().contains("/name/")) {
                    takeVideoPath = takeVideoUri.toString().split("/name/")[1];
                } else {
                    takeVideoPath = "";
                }
                String thumbnail = takeVideoPath;
                // Type 1 is the code also given to picked videos; the video's own path serves as
                // its thumbnail.
                SaleSkyFile mediaFile = new SaleSkyFile(takeVideoPath, thumbnail, null, 1, true);
                mediaList.add(mediaFile);
                setPicVedio();

            } else if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                // Same "/name/" split as for video; type 0 marks a photo, which is also used as
                // its own thumbnail.
                if((takePictureUri != null) && takePictureUri.toString().contains("/name/")) {
                    takePicturePath = takePictureUri.toString().split("/name/")[1];
                } else {
                    takePicturePath = "";
                }
                SaleSkyFile mediaFile = new SaleSkyFile(takePicturePath, takePicturePath, null, 0, true);
                mediaList.add(mediaFile);
                setPicVedio();

            } else if (requestCode == ACTIVITY_FILE_CHOOSER) {
                // A single chosen file arrives in getData(); several arrive in the ClipData, which
                // is read only when getData() is null.
                if (data.getData() != null) {
                    String sFileName = FilePathResolver.getPathFromUri(data.getData(), getContext());
                    // Type 2 marks a chosen document, and its thumbnail comes from
                    // generateImageFromPdf.
                    String thumbnail = mediaUnits.generateImageFromPdf(getContext(), sFileName);
                    SaleSkyFile mediaFile = new SaleSkyFile(sFileName, thumbnail, null, 2, true);
                    mediaList.add(mediaFile);
                } else {

                    ClipData mClipData = data.getClipData();
                    int fileCount = mClipData.getItemCount();
                    if (fileCount > 0) {
                        Uri[] fileSelection = new Uri[fileCount];
                        String[] sFileName = new String[fileCount];
                        // Each clip item is turned into a path and a thumbnail and added in
                        // selection order.
                        for (int i = 0; i < fileCount; i++) {
                            fileSelection[i] = mClipData.getItemAt(i).getUri();
                            sFileName[i] = FilePathResolver.getPathFromUri(fileSelection[i], getContext());
                            String thumbnail = mediaUnits.generateImageFromPdf(getContext(), sFileName[i]);

                            SaleSkyFile mediaFile = new SaleSkyFile(sFileName[i], thumbnail, null, 2, true);
                            mediaList.add(mediaFile);
                        }
                    }
                }
                // The preview is rebuilt once, after every chosen file has been added.
                setPicVedio();
            }
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void initByData(List<ProjectMilestone> milestones) {
        // Expects at least one milestone; only the first is shown.
        ProjectMilestone data = milestones.get(0);
        et_item_name_c.setText(data.getMilestone_name());
        work_owner_id = data.getOwner();
        tv_item_responser_c.setText(User.getNameById(mRealm, work_owner_id));
        et_remark.setText(data.getNotes());
        // The end pickers get the start date as their minimum, so an end before its start cannot
        // be picked.
        cv_estimate_start.setDate(dateMethod.String2date(data.getStart_date()));
        cv_estimate_end.setDate(dateMethod.String2date(data.getEnd_date()));
        cv_estimate_end.setMinDate(dateMethod.String2date(data.getStart_date()));
        cv_actual_start.setDate(dateMethod.String2date(data.getA_start_date()));
        cv_actual_end.setDate(dateMethod.String2date(data.getA_end_date()));
        cv_actual_end.setMinDate(dateMethod.String2date(data.getA_start_date()));
        // status, policy and sort are kept only to be sent back when saving.
        status = data.getStatus();
        policy = data.getAll_policy();
        sort = data.getSort();

        // The list is replaced, not appended to. Pages follow this order: images, then pdfs,
        // videos, word, excel and powerpoint files.
        mediaList.clear();
        if(data.getImages() != null) mediaList.addAll(data.getImages());
        if(data.getPdfs() != null) mediaList.addAll(data.getPdfs());
        if(data.getVideos() != null) mediaList.addAll(data.getVideos());
        if(data.getWords() != null) mediaList.addAll(data.getWords());
        if(data.getExcels() != null) mediaList.addAll(data.getExcels());
        if(data.getPowerpoints() != null) mediaList.addAll(data.getPowerpoints());
        setPicVedio();

        // Runs after mediaList is filled, so the delete icon's visibility uses the new list size.
        setEditMode(false);

        // Only a reload started by upLoadFinish reaches here with isRefresh set, and the flag is
        // cleared first so the list refreshes just once.
        if(isRefresh) {
            isRefresh = false;
            controller.milestoneListRefresh(project_id, milestone_id, mode);
        }
    }

    @Override
    public void initTaskData(List<ProjectTaskList> data) {
        // With zero rows, the ViewSwitcher shows child 0, the empty-state view.
        int size = data.size();

        if(size > 0) {
            project_mile_task_ids.clear();
            // Stays 0 when no row's task id equals refresh_task_id, so row 0 is then the one
            // opened.
            int refresh_index = 0;
            ArrayList<Boolean> swipeList = new ArrayList<>();
            for(int i=0;i<data.size();i++) {
                ProjectTaskList tmp = data.get(i);
                // Task keys are project, milestone and task ids joined with "-", the same
                // shape as project_mile_id.
                project_mile_task_ids.add(tmp.getProject_id() + "-" + tmp.getMilestone_id() + "-" + tmp.getTask_id());
                if(refresh_task_id.equals(tmp.getTask_id())) {
                    refresh_index = i;
                }
                // Every row gets the same flag. For example, a user who owns neither the project
                // nor the milestone gets false for all rows.
                swipeList.add(project_owner_id.equals(user_id) || work_owner_id.equals(user_id));
            }

            // A new adapter is made on each call, built on the refreshed key list.
            ProjectTaskAdapter adapter = new ProjectTaskAdapter(project_mile_task_ids, this);
            rv_task_list.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_task_list.setAdapter(adapter);

            // The helper is created once, and only when the project permission is at level 5 or above;
            // without it rows never swipe.
            if(swipeHelper == null && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) >= 5) {
                swipeHelper = new SwipeHelper(getContext(), rv_task_list, adapter);
            }
            // Flags are applied on every call, including when the helper already existed.
            if(swipeHelper != null) swipeHelper.setSwipeEnables(swipeList);

            // After a task is created, its row opens once; the reset stops later refreshes from
            // opening it again.
            if(task_mode == MilestoneFragment.TASK_CREATE) {
                task_mode = 0;
                refresh_task_id = "";
                onItemClick(refresh_index);
            }

            // Child 1 holds the task RecyclerView.
            vs_task.setDisplayedChild(1);
        } else {
            vs_task.setDisplayedChild(0);
        }
        showLoading(false);
    }

    @Override
    public void upLoadFinish() {
        // After a create, only the milestone list is refreshed; this page is not reloaded.
        if(mode == MILE_CREATE) {
            controller.milestoneListRefresh(project_id, milestone_id, MILE_CREATE);
        } else {
            // After an edit, the milestone is reloaded, and isRefresh makes initByData refresh the
            // list afterwards.
            isRefresh = true;

            ProjectMilestone milestone = ProjectMilestone.getDataById(mRealm, project_mile_id);
            parentFragment.setTitleBar(READ, milestone != null ? milestone.getOwner() : "", project_owner_id);

            // mode is set to READ before the reload, so setPicVedio and the text watcher see read
            // mode when the data arrives.
            mode = READ;
            mPresenter.getProjectMilestone(project_id, milestone_id, true);
        }
    }

    /**
     * Stores the mode and task id for initTaskData, then requests the tasks; if the fragment was
     * destroyed, a new presenter is built on the default Realm.
     */
    public void taskRefresh(String project_id, String milestone_id, String task_id, int mode) {
        this.task_mode = mode;
        this.refresh_task_id = task_id;
        if(mPresenter == null) {
            mPresenter = new MilestonePresenter();
            mPresenter.start(this);
            mPresenter.init(Realm.getDefaultInstance());
        }
        mPresenter.getProjectTaskList(project_id, milestone_id);
    }

    // ======================================================================================
    // media data maneger
    // ======================================================================================
    private void initPickerVideo() {
        // The gallery picker allows several items and skips thumbnails. The video picker makes
        // metadata and preview images, and EXTRA_VIDEO_QUALITY 1 asks the camera for high quality.
        mediaPicker = new MediaPicker(this);
        mediaPicker.allowMultiple();
        mediaPicker.shouldGenerateThumbnails(false);
        mediaPicker.setMediaPickerCallback(this);

        mCameraVideoPicker = new CameraVideoPicker(this);
        mCameraVideoPicker.shouldGenerateMetadata(true);
        mCameraVideoPicker.setCacheLocation(400);
        mCameraVideoPicker.shouldGeneratePreviewImages(true);
        Bundle extras = new Bundle();
        extras.putInt(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        mCameraVideoPicker.setExtras(extras);
        mCameraVideoPicker.setVideoPickerCallback(this);
    }

    /**
     * The pager adapter is rebuilt from mediaList on every call. The delete icon shows only when
     * the list is non-empty and mode is MILE_CREATE, EDIT or COPY; setEditMode also sets it, using
     * an owner check, and the later call wins.
     */
    public void setPicVedio() {

        // 設定左右滑動頁面收容的內容
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);
        iv_image_delete.setVisibility(mediaList.size() > 0 && (mode == MILE_CREATE || mode == EDIT || mode == COPY) ? View.VISIBLE : View.GONE);

        // 判斷"照片數量"來決定顯示指示點
        if (mediaList.size() > 0) {
            // The indicator is attached to the pager only when there are pages to count.
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public HashMap<String, String> getDeleteFiles() {
        return needDeleteFiles;
    }

    @Override
    public void updateMedia(String project_id, String milestone_id) {
        this.project_id = project_id;
        this.milestone_id = milestone_id;
        // Rebuilt as project id, "-" and milestone id, the key format ProjectMilestone.getDataById is
        // given in upLoadFinish.
        this.project_mile_id = project_id + "-" + milestone_id;

        ArrayList<FileManagerHelper.FileUploadWrapper> uploadList = new ArrayList<>();
        for(SaleSkyFile file : mediaList) {
            if(file.IsLocal())
                uploadList.add(new FileManagerHelper.FileUploadWrapper(
                        new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.PROJECT, project_id, milestone_id, ""));
        }

        if(uploadList.size() > 0) {
            // The progress dialog calls back onUploadConfirm, which finishes the save.
            DialogUploadProgress.getInstance(uploadList, onProgressDialogClickListener).show(getFragmentManager(), "DialogUploadProgress");
        } else {
            upLoadFinish();
        }
    }

    /**
     * Only onUploadConfirm acts; the other three callbacks do nothing.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onUploadConfirm(String NowPoint) {
            upLoadFinish();
        }

        @Override
        public void onReUpload() {
        }

        @Override
        public void onReUploadDeny() {
        }

        @Override
        public void onUploadCancel() {
        }
    };

    /**
     * Removes the page being viewed. A server file's id is the name between its last "/" and its
     * last "." (".../f/abc9.jpg" gives "abc9"); a local file is dropped without a record. The
     * delete icon is hidden when the list is empty.
     */
    private void deletePhoto() {
        delPhotoNum = vp_mediaPreview.getCurrentItem();
        SaleSkyFile file = mediaList.get(delPhotoNum);
        mediaList.remove(delPhotoNum);
        setPicVedio();

        if (!file.IsLocal()) {
            String fileId = file.getFile().substring(file.getFile().lastIndexOf("/") + 1, file.getFile().lastIndexOf("."));
            needDeleteFiles.put(fileId, "fileid");
        }
    }

    @Override
    public void onMediaChosen(List<ChosenImage> images, List<ChosenVideo> videos) {
        // Images are added only when the video list is null; each picked video gets its small
        // thumbnail and its preview image.
        if(images != null && videos == null) {
            for(ChosenImage file : images) {
                SaleSkyFile mediaFile = new SaleSkyFile(file.getOriginalPath(), file.getOriginalPath(), null, 0, true);
                mediaList.add(mediaFile);
            }
        }
        if(videos != null) {
            for(ChosenVideo file : videos) {
                SaleSkyFile mediaFile = new SaleSkyFile(file.getOriginalPath(), file.getPreviewThumbnailSmall(), file.getPreviewImage(), 1, true);
                mediaList.add(mediaFile);
            }
        }
        setPicVedio();
    }

    @Override
    public void onVideosChosen(List<ChosenVideo> videos) {
        if(videos != null) {
            for(ChosenVideo file : videos) {
                SaleSkyFile mediaFile = new SaleSkyFile(file.getOriginalPath(), file.getPreviewThumbnailSmall(), file.getPreviewImage(), 1, true);
                mediaList.add(mediaFile);
            }
        }
        setPicVedio();
    }

    /**
     * Opens the full-screen media viewer at the given index within filePaths.
     */
    public void showNewsOtherFragment(int positions, List filePaths) {
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), filePaths, positions));
    }

    // ******************************************************
    // custom Functions
    // ******************************************************
    private void findViewById(View view) {
        tv_item_name_t = view.findViewById(R.id.tv_item_name_t);
        tv_item_responser_t = view.findViewById(R.id.tv_item_responser_t);
        tv_remarks = view.findViewById(R.id.tv_remarks);
        tv_task_list = view.findViewById(R.id.tv_task_list);
        tv_no_task = view.findViewById(R.id.tv_no_task);
        vs_task = view.findViewById(R.id.vs_task);

        et_item_name_c = view.findViewById(R.id.et_item_name_c);
        tv_item_responser_c = view.findViewById(R.id.tv_item_responser_c);
        et_remark = view.findViewById(R.id.et_remark);
        cv_estimate_start = view.findViewById(R.id.cv_estimate_start);
        cv_estimate_end = view.findViewById(R.id.cv_estimate_end);
        cv_actual_start = view.findViewById(R.id.cv_actual_start);
        cv_actual_end = view.findViewById(R.id.cv_actual_end);
        cl_task_list = view.findViewById(R.id.cl_task_list);
        img_itemlist_right = view.findViewById(R.id.img_itemlist_right);
        ibtn_task_new = view.findViewById(R.id.ibtn_new);
        rv_task_list = view.findViewById(R.id.rv_task_list);

        tv_mediaTitle = view.findViewById(R.id.tv_mediaTitle);
        iv_file = view.findViewById(R.id.iv_file);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_image_delete = view.findViewById(R.id.iv_image_delete);
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
    }

    private void initView() {
        tv_item_name_t.setText(getString(Translation.Key.Milestone_Name_1299));
        tv_item_responser_t.setText(getString(Translation.Key.Milestone_Owner_1300));
        tv_remarks.setText(getString(Translation.Key.Notes_68));
        tv_task_list.setText(getString(Translation.Key.Task_List_1311));
        cv_estimate_start.setTitle(getString(Translation.Key.Estimated_Start_Time_1290));
        cv_estimate_end.setTitle(getString(Translation.Key.Estimated_Finish_Time_1291));
        // Keeps the estimated end no earlier than the start. For example, with the start moved to
        // 10:00 and the end at 09:00, the end becomes 10:00.
        cv_estimate_start.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cv_estimate_end.setMinDateTime(cv_estimate_start.getDate());

                // Both date strings must be non-empty before their times are compared.
                if(cv_estimate_start.getStringDate().length() > 0 && cv_estimate_end.getStringDate().length() > 0) {
                    if(cv_estimate_start.getDate().getTime() > cv_estimate_end.getDate().getTime()) {
                        cv_estimate_end.setDate(cv_estimate_start.getDate());
                    }
                }
            }
        });

        cv_actual_start.setTitle(getString(Translation.Key.Actual_Start_Time_1301));
        cv_actual_end.setTitle(getString(Translation.Key.The_Actual_Completion_Time_1302));
        // The same rule for the actual dates: the end gets the start as its minimum and is moved
        // up to it if earlier.
        cv_actual_start.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cv_actual_end.setMinDateTime(cv_actual_start.getDate());

                if(cv_actual_start.getStringDate().length() > 0 && cv_actual_end.getStringDate().length() > 0) {
                    if(cv_actual_start.getDate().getTime() > cv_actual_end.getDate().getTime()) {
                        cv_actual_end.setDate(cv_actual_start.getDate());
                    }
                }
            }
        });
        tv_no_task.setText(getString(Translation.Key.Currently_no_task_1312));

        tv_mediaTitle.setText(getString(Translation.Key.Document_920));

        // Outside READ, the upload icon is enabled only when both the name and the owner text are
        // non-empty.
        TextWatcher mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mode != READ) {
                    parentFragment.setUploadIcon(checkCanUpload());
                }
            }
        };
        et_item_name_c.addTextChangedListener(mWatcher);
        tv_item_responser_c.addTextChangedListener(mWatcher);
        tv_item_responser_c.setOnClickListener(this);

        cl_task_list.setOnClickListener(this);
        ibtn_task_new.setOnClickListener(this);

        iv_file.setOnClickListener(this);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo.setOnClickListener(this);
        iv_gallery.setOnClickListener(this);
        iv_image_delete.setOnClickListener(this);

        // Member ids are split on ","; for example "3,5" gives users 3 and 5, and a list without a
        // comma is looked up as one id.
        ProjectManagement project = ProjectManagement.getDataById(mRealm, project_id);
        if(project != null) {
            String user_id_list = project.getUser_id_list();
            RealmList<User> list = new RealmList<>();
            if(user_id_list.contains(",")) {
                String[] users = user_id_list.split(",");
                for(int i=0;i<users.length;i++) {
                    list.add(User.getDataById(mRealm, users[i], true));
                }
            } else {
                list.add(User.getDataById(mRealm, user_id_list, true));
            }
            if(list.size() > 0) {
                // The member list becomes the JSON that the owner picker in onClick shows.
                this.responserJson = SkyRealmUtils.listToJsonArray(list);
            }

            sort = project.getCompleted_milestone() + project.getUncompleted_milestone();
            // The estimated start cannot be set before the project's start date.
            cv_estimate_start.setMinDate(DateFormat.toDate(project.getStart_date()));
        }

        // The pickers must exist before the gallery button can be used.
        initPickerVideo();
        setPicVedio();
    }

    /**
     * The null check lets callers toggle the list before the views are bound.
     */
    public void showTaskList(boolean is) {
        if(vs_task != null) {
            vs_task.setVisibility(is ? View.VISIBLE : View.GONE);
            img_itemlist_right.setImageResource(is ? R.drawable.ic_project_arrow_down : R.drawable.ic_project_arrow_right);
        }
    }

    /**
     * While editing, the name, the owner and the estimated dates open only to the project owner,
     * the actual dates and media buttons only to the milestone owner, and the notes to anyone.
     * Editing also collapses and locks the task list and hides the new-task button, which
     * otherwise needs permission level 4 or above and one of the two owners.
     */
    private void setEditMode(boolean is) {
        can_edit = is;
        et_item_name_c.setEnabled(project_owner_id.equals(user_id) && is);
        et_item_name_c.setTextColor(ContextCompat.getColor(requireContext(), project_owner_id.equals(user_id) && is ? R.color.ceruleanBlue : R.color.black));
        tv_item_responser_c.setEnabled(project_owner_id.equals(user_id) && is);
        tv_item_responser_c.setTextColor(ContextCompat.getColor(requireContext(), project_owner_id.equals(user_id) && is ? R.color.ceruleanBlue : R.color.black));
        et_remark.setEnabled(is);
        et_remark.setTextColor(ContextCompat.getColor(requireContext(), !is ? R.color.black : R.color.ceruleanBlue));
        cv_estimate_start.setEditable(project_owner_id.equals(user_id) && is);
        cv_estimate_end.setEditable(project_owner_id.equals(user_id) && is);
        cv_actual_start.setEditable(work_owner_id.equals(user_id) && is);
        cv_actual_end.setEditable(work_owner_id.equals(user_id) && is);

        et_item_name_c.setHint(is ? getString(Translation.Key.Required_228) : "");
        tv_item_responser_c.setHint(is ? getString(Translation.Key.Required_228) : "");

        /*関連クエスト*/
        showTaskList(false);
        cl_task_list.setEnabled(!is);
        ibtn_task_new.setVisibility(!is
                && RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) >= 4
                && (user_id.equals(work_owner_id) || user_id.equals(project_owner_id))
                ? View.VISIBLE : View.INVISIBLE);

        /*media*/
        iv_file.setVisibility(work_owner_id.equals(user_id) && is ? View.VISIBLE : View.GONE);
        iv_cameraPhoto.setVisibility(work_owner_id.equals(user_id) && is ? View.VISIBLE : View.GONE);
        iv_cameraVideo.setVisibility(work_owner_id.equals(user_id) && is ? View.VISIBLE : View.GONE);
        iv_gallery.setVisibility(work_owner_id.equals(user_id) && is ? View.VISIBLE : View.GONE);
        iv_image_delete.setVisibility(work_owner_id.equals(user_id) && is && mediaList.size() > 0 ? View.VISIBLE : View.GONE);

        ArrayList<Boolean> swipeList = new ArrayList<>();
        for(int i=0;i<project_mile_task_ids.size();i++) {
            // While editing, every row's swipe is off; leaving edit turns it on only for the
            // project owner or the milestone owner.
            swipeList.add(!is && (project_owner_id.equals(user_id) || work_owner_id.equals(user_id)));
        }
        // A copy of the flags is passed, so later changes to the local list do not reach the
        // helper.
        if(swipeHelper != null) swipeHelper.setSwipeEnables(new ArrayList<>(swipeList));

        // On a pad layout, the controller's view mask follows edit mode.
        if(isPad) controller.showViewMask(is);
    }

    /**
     * READ and COPY close at once. Otherwise a prompt asks whether to drop the draft: "No" keeps
     * editing, and "Yes" closes a new milestone or reloads the stored one in READ mode.
     */
    public void confirmExit() {
        if(mode == READ || mode == COPY) {
            controller.closeDetail2Fragment();
            return;
        }

        dialog = new DialogObject(getContext(), true, getString(Translation.Key.Project_Management_1159), getString(Translation.Key.Delete_draft_234), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
            @Override
            public void callback() {
                dialog.close();
            }
        });
        dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
            @Override
            public void callback() {
                if(mode == MILE_CREATE) {
                    controller.closeDetail2Fragment();
                } else {
                    // The mode goes back to READ before the stored milestone is reloaded, so the
                    // page is rebuilt read-only.
                    mode = READ;
                    List<ProjectMilestone> dataList = new ArrayList<>();
                    dataList.add(ProjectMilestone.getDataById(mRealm, project_mile_id));
                    initByData(dataList);
                    parentFragment.setTitleBar(READ, dataList.size() > 0 ? dataList.get(0).getOwner() : "", project_owner_id);
                }
                dialog.close();
            }
        });
        dialog.show();
    }

    /**
     * The same rule the text watcher uses: the name and the owner text must both be non-empty.
     */
    private boolean checkCanUpload() {
        return (et_item_name_c.length() > 0 && tv_item_responser_c.length() > 0);
    }

    @Override
    public void onReturn(int mType, JSONArray returnValues) {
        Log.d("Hello", "mType=" + mType + " array=" + returnValues);
        if(mType == SelectionFragment.PROJECT_OWNER) {
            try {
                JSONObject owner = returnValues.getJSONObject(0);
                if(!owner.isNull("id")) {
                    work_owner_id = owner.getString("id");
                }
                if(!owner.isNull("name") && !owner.isNull("group_name")) {
                    // Setting this text fires the watcher, which updates the upload icon.
                    tv_item_responser_c.setText(owner.getString("name") + "(" + owner.getString("group_name") + ")");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            controller.closeItemFragment();
        }
    }

    @Override
    public void onCancel(int mType) {
        controller.closeItemFragment();
    }

    @Override
    public void onItemClick(int position) {
        controller.showTaskFragment(READ, position, project_mile_task_ids);
    }

    @Override
    public void onTaskDelete(int position, ArrayList<String> dataArray) {
        // The row ids are those of the task list, so the row is looked up there.
        ProjectTaskList task = ProjectTaskList.getDataById(mRealm, dataArray.get(position));
        // Rows with no stored task do nothing; otherwise loading shows while the presenter
        // deletes.
        if(task != null) {
            showLoading(true);
            mPresenter.deleteTask(task.getProject_id(), task.getMilestone_id(), task.getTask_id());
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_item_responser_c:
                // The picker opens with the project members and marks the current owner by its
                // "id".
                controller.setSelectionFragment(SelectionFragment.PROJECT_OWNER, responserJson, "name", false, work_owner_id, "id", this);
                break;
            case R.id.cl_task_list:
                // Toggles the task list between shown and hidden.
                showTaskList(vs_task.getVisibility() != View.VISIBLE);
                break;
            case R.id.ibtn_new:
                ArrayList<String> taskIds = new ArrayList<>();
                // For task creation, the single entry is "project,milestone" joined with a comma,
                // unlike the "-"-joined keys passed when reading.
                taskIds.add(project_id + "," + milestone_id);
                controller.showTaskFragment(MilestoneFragment.TASK_CREATE, 0, taskIds);
                break;
            case R.id.iv_file:
                // The result comes back under ACTIVITY_FILE_CHOOSER.
                mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, this);
                break;
            case R.id.iv_cameraPhoto:
                Intent photocaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // takeCamara gets 0 for a photo and 1 for a video; the uri is kept so
                // onActivityResult can read the saved path.
                takePictureUri = mediaUnits.takeCamara(getContext(), 0);

                photocaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // EXTRA_OUTPUT is set only when an output uri was made; without one the capture is
                // launched anyway.
                if (takePictureUri != null) {
                    photocaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                }
                startActivityForResult(photocaptureIntent, ACTIVITY_CAMERA_TAKEPICTURE);
                break;
            case R.id.iv_cameraVideo:
                Intent videocaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                takeVideoUri = mediaUnits.takeCamara(getContext(), 1);

                videocaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                videocaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                startActivityForResult(videocaptureIntent, ACTIVITY_CAMERA_TAKEVIDEO);
                break;
            case R.id.iv_gallery:
                // The picker's result is routed through onActivityResult to mediaPicker.submit.
                mediaPicker.pickMedia();
                break;
            case R.id.iv_image_delete:
                deletePhoto();
                break;
        }
    }

    /**
     * The parent forwards its toolbar clicks here. Edit switches to EDIT mode. Save sends an
     * update in EDIT mode or a create in MILE_CREATE mode, with an empty status sent as "0". Back
     * runs confirmExit.
     */
    public void callOnClickBySwipeParent(View v) {
        switch (v.getId()) {
            case R.id.ibtn_edit:
                // The upload icon is set from the current fields before editing begins, so it
                // starts in the right state.
                parentFragment.setUploadIcon(checkCanUpload());
                mode = EDIT;
                setEditMode(true);
                break;
            case R.id.ibtn_save:
                showLoading(true);
                if(mode == EDIT) {
                    mPresenter.updateMilestone(project_id, milestone_id, et_item_name_c.getText().toString(), work_owner_id,
                            cv_estimate_start.getStringDate(), cv_estimate_end.getStringDate(),
                            cv_actual_start.getStringDate(), cv_actual_end.getStringDate(),
                            status.length() == 0 ? "0" : status, et_remark.getText().toString(), sort);
                } else if(mode == MILE_CREATE) {
                    mPresenter.createMilestone(project_id, et_item_name_c.getText().toString(), work_owner_id,
                            cv_estimate_start.getStringDate(), cv_estimate_end.getStringDate(),
                            cv_actual_start.getStringDate(), cv_actual_end.getStringDate(),
                            status.length() == 0 ? "0" : status, et_remark.getText().toString(), sort);
                }
                break;
            case R.id.cl_back:
                confirmExit();
                break;
        }
    }
}
