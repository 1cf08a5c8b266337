/*
 * Shows one project task as a form that can be read, edited or newly created, and lets the user
 * attach photos, videos and documents. onViewCreated works out the project, milestone and task ids
 * and the owner ids. It then either asks the TaskContract.Presenter to load the task (READ) or
 * opens an empty editable form (TASK_CREATE). initByData fills the form from the loaded task.
 * updateMedia takes the ids after a save, uploads local attachments through DialogUploadProgress,
 * and then upLoadFinish reloads the task in READ mode. Fields such as mode, the ids, mediaList and
 * needDeleteFiles are shared state across these callbacks, and the enclosing TaskSwipeFragment
 * forwards toolbar clicks through callOnClickBySwipeParent.
 */
package com.sellelia.skyFamily.fragment_project_management.task;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.sellelia.skyFamily.realm.model.project_management.ProjectTask;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.MediaPicker;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, as the callback target of both picker objects, and as the return
 * listener of the owner selection list. The enclosing fragment must be a TaskSwipeFragment,
 * because onViewCreated casts getParentFragment to that type.
 */
public class TaskFragment extends BaseFragment implements View.OnClickListener, TaskContract.View, MediaPickerCallback, VideoPickerCallback, SelectionFragment.OnReturnListener
{
    // Layout
    private TextView tv_item_name_t, tv_item_responser_t, tv_remarks;
    private EditText et_item_name_c, et_remark;
    private TextView tv_item_responser_c, tv_mediaTitle;
    /**
     * Estimated dates are limited by milestone and project ownership, actual dates by task
     * ownership (see setEditMode).
     */
    private DetailItemDateTime cv_estimate_start, cv_estimate_end, cv_actual_start, cv_actual_end;
    /**
     * Pages through mediaList; its current item index is what deletePhoto removes.
     */
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;
    private ImageView iv_file, iv_cameraPhoto, iv_cameraVideo, iv_gallery, iv_image_delete;

    /**
     * Within this class this is the log tag for onCreate and onCreateView.
     */
    public static final String TAG = "MilestoneFragment";

    /**
     * Mode values kept in mode. setPicVedio shows the delete icon for MILE_CREATE, EDIT and COPY,
     * and confirmExit closes without asking for READ and COPY.
     */
    public static final int READ = 0x02;
    public static final int EDIT = 0x03;
    public static final int COPY = 0x04;
    public static final int MILE_CREATE = 0x05;
    public static final int TASK_CREATE = 0x06;

    /**
     * Starts from the arguments. The edit button switches it to EDIT, and a save or a discarded
     * edit puts it back to READ.
     */
    private int                               mode;
    /**
     * Key for ProjectTaskList and ProjectTask lookups. When no ProjectTaskList matches, it is read
     * as comma-separated ids: "p1,m2" gives project_id p1, milestone_id m2 and an empty task_id.
     */
    private String                            project_mile_task_id;// project task id
    private ProjectController                 controller;
    private TaskSwipeFragment                 parentFragment;//swipe
    private TaskContract.Presenter mPresenter;

    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_ID = "BUNDLE_ID";

    public TaskFragment()
    {
    }

    /**
     * The values go into the argument Bundle rather than the constructor, because the fragment
     * system recreates fragments through the empty constructor and restores their arguments.
     */
    public static TaskFragment newInstance(int mode, String project_mile_task_id)
    {
        TaskFragment instance = new TaskFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_MODE, mode);
        args.putString(BUNDLE_ID, project_mile_task_id);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The presenter exists from onCreate, so it is ready before onViewCreated hands it the
        // Realm. onDestroy stops it and drops the reference.
        mPresenter = new TaskPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_project_task_managment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // mRealm comes from BaseFragment and must reach the presenter before any getProjectTask
        // call.
        mPresenter.init(mRealm);
        //Argument
        Bundle args = getArguments();
        mode = args.getInt(BUNDLE_MODE);
        project_mile_task_id = args.getString(BUNDLE_ID);
        // Both casts throw if the parent is not a TaskSwipeFragment. The controller is kept for
        // list refreshes, closing panels and the selection list.
        controller = ((TaskSwipeFragment) getParentFragment()).getController();
        parentFragment = ((TaskSwipeFragment) getParentFragment());
        //get by id
        ProjectTaskList taskList = ProjectTaskList.getDataById(mRealm, project_mile_task_id);
        if (taskList != null)
        {
            project_id = taskList.getProject_id();
            milestone_id = taskList.getMilestone_id();
            task_id = taskList.getTask_id();
        } else
        {
            //project milestone task
            String ids[] = project_mile_task_id.split(",");
            project_id = ids.length > 0 ? ids[0] : "";
            milestone_id = ids.length > 1 ? ids[1] : "";
            task_id = "";
        }
        //get project owner value
        ProjectManagement project = ProjectManagement.getDataById(mRealm, project_id);
        // The owner ids default to "" when no record is found, so the equals checks in setEditMode
        // stay free of null.
        project_owner_id = project != null ? project.getOwner() : "";
        //get milestone owner value
        ProjectMilestone mile = ProjectMilestone.getDataById(mRealm, project_id + "-" + milestone_id);
        milestone_owner_id = mile != null ? mile.getOwner() : "";
        //findview
        findViewById(view);
        //init
        initView();
        // READ closes this dialog from initByData once data arrives, and TASK_CREATE closes it
        // right away; only these two modes are handled here.
        showLoading(true);  //show loading dialog
        // read last screen data
        if (mode == READ)
        {
            // The last argument is false; initByData checks its own isRefresh flag, which is still
            // false on a first load, so it closes the loading dialog.
            mPresenter.getProjectTask(project_id, milestone_id, task_id, false);
        }
        else if (mode == TASK_CREATE)
        {
            // A new task has no data to load, so the form is enabled at once.
            setEditMode(true);
            showLoading(false);
        }
    }

    @Override
    public void onDestroy()
    {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Only superclass state is written; mode and ids come back from the arguments when the
        // fragment is recreated.
        super.onSaveInstanceState(outState);
    }

    private CameraVideoPicker mCameraVideoPicker;
    private MediaPicker mediaPicker;
    /**
     * Request codes of the intents started by this fragment. onActivityResult routes on these, and
     * passes results for the two fixed codes it checks to mediaPicker and mCameraVideoPicker.
     */
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 0x215;
    private final int ACTIVITY_FILE_CHOOSER = 0x241;
    private final int ACTIVITY_CAMERA_TAKEVIDEO = 0x236;

    private MediaUnits mediaUnits = new MediaUnits();
    /**
     * Holds both stored attachments loaded by initByData and new local ones added by the pickers
     * and camera. Every entry created here passes true as the last constructor argument;
     * updateMedia uploads the entries whose IsLocal() is true.
     */
    private List<SaleSkyFile> mediaList = new ArrayList<>();
    private PreviewMediaFragmentPageAdapter mImageAdapter;

    /**
     * Set when the camera is launched and read back in onActivityResult to build the file path of
     * the capture.
     */
    private Uri takePictureUri, takeVideoUri;
    private String takePicturePath, takeVideoPath;
    /**
     * Index of the page last removed by deletePhoto.
     */
    private int delPhotoNum = -1;
    /**
     * Keyed by file name without folder or extension, with the fixed value "fileid"; the live map
     * is handed out through getDeleteFiles.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled capture or pick adds nothing.
        if (resultCode == Activity.RESULT_OK)
        {
            // media picker result
            if (requestCode == 10888)
            {
                mediaPicker.submit(data);
            }
            // camera video picker result
            else if (requestCode == 6444)
            {
                mCameraVideoPicker.submit(data);
            } else if (requestCode == ACTIVITY_CAMERA_TAKEVIDEO)
            {
                // The part after the first "/name/" becomes the stored path:
                // ".../name/Movies/v.mp4" gives "Movies/v.mp4". Without that marker the path stays
                // "".
                if (takeVideoUri != null && takeVideoUri.getPath().contains("/name/"))
                {
                    takeVideoPath = takeVideoUri.toString().split("/name/")[1];
                } else
                {
                    takeVideoPath = "";
                }
                // Camera videos use 1 as the fourth argument, camera photos and gallery images 0,
                // and chosen files 2.
                SaleSkyFile skyFile = new SaleSkyFile(takeVideoPath, takeVideoPath, null, 1, true);
                mediaList.add(skyFile);
                setPicVedio();
            } else if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE)
            {
                if (takePictureUri != null && takePictureUri.toString().contains("/name/"))
                {
                    takePicturePath = takePictureUri.toString().split("/name/")[1];
                } else
                {
                    takePicturePath = "";
                }
                SaleSkyFile skyFile = new SaleSkyFile(takePicturePath, takePicturePath, null, 0, true);
                mediaList.add(skyFile);
                setPicVedio();
            } else if (requestCode == ACTIVITY_FILE_CHOOSER)
            {
                // A single chosen file arrives in getData. Multiple files arrive in ClipData,
                // handled by the else branch.
                if (data.getData() != null)
                {
                    String path = FilePathResolver.getPathFromUri(data.getData(), getContext());
                    // Each chosen file gets a thumbnail from generateImageFromPdf, used as the
                    // entry's second path.
                    String thumbPath = mediaUnits.generateImageFromPdf(getContext(), path);
                    SaleSkyFile skyFile = new SaleSkyFile(path, thumbPath, null, 2, true);
                    mediaList.add(skyFile);
                } else
                {
                    Uri[] dataPath;
                    String[] pdfPath;
                    ClipData clipData = data.getClipData();
                    int itemCount = clipData.getItemCount();
                    if (itemCount > 0)
                    {
                        dataPath = new Uri[itemCount];
                        pdfPath = new String[itemCount];
                        for (int i = 0; i < itemCount; i++)
                        {
                            // Each ClipData item is resolved to a file path in the same way as the
                            // single-file case, then added.
                            dataPath[i] = clipData.getItemAt(i).getUri();
                            pdfPath[i] = FilePathResolver.getPathFromUri(dataPath[i], getContext());
                            String path = pdfPath[i];
                            String thumbPath = mediaUnits.generateImageFromPdf(getContext(), pdfPath[i]);
                            SaleSkyFile skyFile = new SaleSkyFile(path, thumbPath, null, 2, true);
                            mediaList.add(skyFile);
                        }
                    }
                }
                // The preview pager is rebuilt once after all chosen files are added.
                setPicVedio();
            }

        }
    }

    /**
     * Only the first element is used; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public void initByData(List<ProjectTask> data)
    {
        //Get
        ProjectTask task = data.get(0);
        //Set
        et_item_name_c.setText(task.getTask_name());
        // Stored so setEditMode can compare the task owner with the signed-in user_id.
        work_owner_id = task.getOwner();
        tv_item_responser_c.setText(User.getNameGroupById(mRealm, task.getOwner(), true));
        et_remark.setText(task.getNotes());
        cv_estimate_start.setDate(dateMethod.String2date(task.getStart_date()));
        cv_estimate_end.setDate(dateMethod.String2date(task.getEnd_date()));
        cv_actual_start.setDate(dateMethod.String2date(task.getA_start_date()));
        cv_actual_end.setDate(dateMethod.String2date(task.getA_end_date()));
        // status, policy and sort are kept only to be sent back by updateTask; status and policy
        // get defaults there if empty.
        status = task.getStatus();
        policy = task.getAll_policy();
        sort = task.getSort();
        //Set Media  , Add to media list
        mediaList.clear();
        //Set Media Image
        if (task.getImages() != null)
        {
            mediaList.addAll(task.getImages());
        }
        //Set Media pdf
        if (task.getPdfs() != null)
        {
            mediaList.addAll(task.getPdfs());
        }
        //Set Media video
        if (task.getVideos() != null)
        {
            mediaList.addAll(task.getVideos());
        }
        //Set Media word
        if (task.getWords() != null)
        {
            mediaList.addAll(task.getWords());
        }
        //Set Media excel
        if (task.getExcels() != null)
        {
            mediaList.addAll(task.getExcels());
        }
        //Set Media powerpoint
        if (task.getPowerpoints() != null)
        {
            mediaList.addAll(task.getPowerpoints());
        }
        setPicVedio();
        //Set Read mode
        setEditMode(false);
        //close loading dialog
        if (isRefresh)
        {
            isRefresh = false;
            //If necessary, notify left fragment to refresh list
            controller.milesTaskListRefresh(project_id, milestone_id, task_id, mode);
        } else
        {
            showLoading(false);
        }
    }

    /**
     * Runs when updateMedia finds nothing to upload, or when the upload dialog reports confirm.
     */
    public void upLoadFinish()
    {
        //Milestone Create
        if (mode == MILE_CREATE)
        {
            // After a milestone create, only the list is refreshed and the task is not reloaded.
            controller.milesTaskListRefresh(project_id, milestone_id, task_id, MILE_CREATE);
        }
        //Task Edit
        else
        {
            isRefresh = true;
            //Re Read view
            ProjectTask task = ProjectTask.getDataById(mRealm, project_mile_task_id);
            parentFragment.setTitleBar(READ, task != null ? task.getOwner() : "", milestone_owner_id, project_owner_id);
            // mode becomes READ before the reload, so initByData reports READ to
            // milesTaskListRefresh.
            mode = READ;
            mPresenter.getProjectTask(project_id, milestone_id, task_id, true);
        }
    }

    /**
     * Both picker objects must exist before iv_gallery is clicked and before onActivityResult
     * submits picker results; initView calls this. MediaStore.EXTRA_VIDEO_QUALITY 1 asks the
     * camera for high quality.
     */
    private void initPickerVideo()
    {
        mediaPicker = new MediaPicker(TaskFragment.this);
        mediaPicker.allowMultiple();
        mediaPicker.shouldGenerateThumbnails(false);
        mediaPicker.setMediaPickerCallback(this);
        mCameraVideoPicker = new CameraVideoPicker(TaskFragment.this);
        mCameraVideoPicker.shouldGenerateMetadata(true);
        mCameraVideoPicker.setCacheLocation(400);
        mCameraVideoPicker.shouldGeneratePreviewImages(true);
        Bundle options = new Bundle();
        options.putInt(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        mCameraVideoPicker.setExtras(options);
        mCameraVideoPicker.setVideoPickerCallback(this);
    }

    /**
     * Builds a new adapter over the same mediaList object on every call, so callers change the
     * list first and call this afterwards.
     */
    public void setPicVedio()
    {
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(mImageAdapter);
        // The delete icon shows only with at least one attachment and in MILE_CREATE, EDIT or COPY
        // mode.
        iv_image_delete.setVisibility(mediaList.size() > 0 ? ((mode == MILE_CREATE) || (mode == EDIT) || (mode == COPY) ? View.VISIBLE : View.GONE) : View.GONE);
        if (mediaList.size() > 0)
        {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else
        {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout when there are
            // no attachments.
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public HashMap<String, String> getDeleteFiles()
    {
        // The live map is returned, so later deletePhoto calls change what the caller holds.
        return needDeleteFiles;
    }

    @Override
    public void updateMedia(String _project_id, String _milestone_id, String _task_id, String ownerId)
    {
        project_id = _project_id;
        milestone_id = _milestone_id;
        task_id = _task_id;
        // The combined id is rebuilt here joined by "-", so later lookups by
        // project_mile_task_id use this form rather than the comma form from the arguments.
        project_mile_task_id = _project_id + "-" + _milestone_id + "-" + _task_id;
        //upload local file
        ArrayList<FileManagerHelper.FileUploadWrapper> localFiles = new ArrayList<>();
        for (SaleSkyFile file : mediaList)
        {
            if (file.IsLocal())
            {
                localFiles.add(new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.PROJECT, project_id, milestone_id, ownerId));
            }
        }
        // With files to upload, upLoadFinish waits for the dialog's onUploadConfirm; otherwise it
        // runs at once.
        if (localFiles.size() > 0)
        {
            DialogUploadProgress
                    .getInstance(localFiles, onProgressDialogClickListener)
                    .show(getFragmentManager(), "DialogUploadProgress");
        }
        //none file to upload
        else
        {
            upLoadFinish();
        }
    }

    /**
     * Removes the page currently shown. A stored, non-local file is also recorded for deletion on
     * the server side; a local file is only dropped from the list.
     */
    private void deletePhoto()
    {
        delPhotoNum = vp_mediaPreview.getCurrentItem();
        SaleSkyFile skyFile = mediaList.get(delPhotoNum);
        // The item is read before removal so its local flag and name are still available
        // afterwards.
        mediaList.remove(delPhotoNum);
        setPicVedio();
        //not a local file
        if (!skyFile.IsLocal())
        {
            // Keeps the text between the last "/" and the last ".": "docs/ab12.pdf" gives "ab12".
            String fileName = skyFile.getFile_name().substring(skyFile.getFile_name().lastIndexOf("/") + 1, skyFile.getFile_name().lastIndexOf("."));
            needDeleteFiles.put(fileName, "fileid");
        }
    }

    @Override
    public void onMediaChosen(List<ChosenImage> list, List<ChosenVideo> list1)
    {
        // Images are added only when no video list comes with them; a non-null video list is
        // always added.
        if (list != null && list1 == null)
        {
            for (ChosenImage image : list)
            {
                SaleSkyFile skyFile = new SaleSkyFile(image.getOriginalPath(), image.getOriginalPath(), null, 0, true);
                mediaList.add(skyFile);
            }
        }
        if (list1 != null)
        {
            for (ChosenVideo video : list1)
            {
                // Videos keep the original path plus the picker's small preview thumbnail and
                // preview image.
                SaleSkyFile skyFile = new SaleSkyFile(video.getOriginalPath(), video.getPreviewThumbnailSmall(), video.getPreviewImage(), 1, true);
                mediaList.add(skyFile);
            }
        }
        setPicVedio();
    }

    @Override
    public void onVideosChosen(List<ChosenVideo> list)
    {
        // Results from the camera video picker, added like gallery videos.
        if (list != null)
        {
            for (ChosenVideo video : list)
            {
                SaleSkyFile skyFile = new SaleSkyFile(video.getOriginalPath(), video.getPreviewThumbnailSmall(), video.getPreviewImage(), 1, true);
                mediaList.add(skyFile);
            }
        }
        setPicVedio();
    }

    /**
     * Picker errors are ignored; nothing is added and nothing is shown.
     */
    @Override
    public void onError(String s)
    {
    }


    /**
     * Opens the full-screen media viewer on the given list, starting at position.
     */
    public void showNewsOtherFragment(int position, List mediaList)
    {
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), mediaList, position));
    }

    //Layout
    private void findViewById(View view)
    {
        //textView
        tv_item_name_t = view.findViewById(R.id.tv_item_name_t);
        tv_item_responser_t = view.findViewById(R.id.tv_item_responser_t);
        tv_remarks = view.findViewById(R.id.tv_remarks);
        //editText
        et_item_name_c = view.findViewById(R.id.et_item_name_c);
        tv_item_responser_c = view.findViewById(R.id.tv_item_responser_c);
        et_remark = view.findViewById(R.id.et_remark);
        // date time
        cv_estimate_start = view.findViewById(R.id.cv_estimate_start);
        cv_estimate_end = view.findViewById(R.id.cv_estimate_end);
        cv_actual_start = view.findViewById(R.id.cv_actual_start);
        cv_actual_end = view.findViewById(R.id.cv_actual_end);
        //Media
        tv_mediaTitle = view.findViewById(R.id.tv_mediaTitle);
        // Media controls; initView makes this fragment their click listener and setEditMode
        // decides which are visible.
        iv_file = view.findViewById(R.id.iv_file);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_image_delete = view.findViewById(R.id.iv_image_delete);
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
    }

    /**
     * Must run after findViewById and after the ids are known, because it reads the milestone and
     * project records. It sets labels, date limits and watchers, listeners, the leader list and
     * the pickers.
     */
    private void initView()
    {
        // textView
        tv_item_name_t.setText(getString(Translation.Key.Task_Name_1303));
        tv_item_responser_t.setText(getString(Translation.Key.Task_Leader_1304));
        tv_remarks.setText(getString(Translation.Key.Notes_68));
        //date
        ProjectMilestone milestone = ProjectMilestone.getDataById(mRealm, project_id + "-" + milestone_id);
        // When the milestone exists, the estimated start cannot be set earlier than the
        // milestone's start.
        if (milestone != null)
        {
            //Milestone start time.
            cv_estimate_start.setMinDate(DateFormat.toDate(milestone.getStart_date()));
        }
        //Estimate start.
        cv_estimate_start.setTitle(getString(Translation.Key.Estimated_Start_Time_1290));
        cv_estimate_end.setTitle(getString(Translation.Key.Estimated_Finish_Time_1291));
        cv_estimate_start.addOnTimeValueWatcher(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Keeps end at or after start: with start moved to 14:00 and end at 13:00 on the
                // same day, end becomes 14:00.
                cv_estimate_end.setMinDateTime(cv_estimate_start.getDate());
                // Both fields are checked for text first so getDate is compared only when both
                // dates are set.
                if (cv_estimate_start.getStringDate().length() > 0 && cv_estimate_end.getStringDate().length() > 0 && cv_estimate_start.getDate().getTime() > cv_estimate_end.getDate().getTime())
                {
                    cv_estimate_end.setDate(cv_estimate_start.getDate());
                }
            }
        });
        //Real start.
        cv_actual_start.setTitle(getString(Translation.Key.Actual_Start_Time_1301));
        cv_actual_end.setTitle(getString(Translation.Key.The_Actual_Completion_Time_1302));
        cv_actual_start.addOnTimeValueWatcher(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Same rule as the estimated pair, applied to the actual start and end.
                cv_actual_end.setMinDateTime(cv_actual_start.getDate());
                if (cv_actual_start.getStringDate().length() > 0 && cv_actual_end.getStringDate().length() > 0 && cv_actual_start.getDate().getTime() > cv_actual_end.getDate().getTime())
                {
                    cv_actual_end.setDate(cv_actual_start.getDate());
                }
            }
        });
        //media title
        tv_mediaTitle.setText(getString(Translation.Key.Document_920));
        et_item_name_c.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Not updated in READ, so initByData setting text does not change the parent's
                // upload icon.
                if (mode != READ)
                {
                    parentFragment.setUploadIcon(checkCanUpload());
                }
            }
        });
        tv_item_responser_c.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (mode != READ)
                {
                    // The leader label changes after a selection in onReturn, which re-checks
                    // whether saving is allowed.
                    parentFragment.setUploadIcon(checkCanUpload());
                }
            }
        });
        //Listener
        tv_item_responser_c.setOnClickListener(TaskFragment.this);
        iv_file.setOnClickListener(TaskFragment.this);
        iv_cameraPhoto.setOnClickListener(TaskFragment.this);
        iv_cameraVideo.setOnClickListener(TaskFragment.this);
        iv_gallery.setOnClickListener(TaskFragment.this);
        iv_image_delete.setOnClickListener(TaskFragment.this);
        //responser list
        ProjectManagement project = ProjectManagement.getDataById(mRealm, project_id);
        if (project != null)
        {
            // The project's member ids become the leader choices: "u1,u2" gives two users, a
            // single id gives one.
            String user_id_list = project.getUser_id_list();
            RealmList<User> responser = new RealmList<>();
            if (user_id_list.contains(","))
            {
                String[] userIds = user_id_list.split(",");
                for (int i = 0; i < userIds.length; i++)
                {
                    responser.add(User.getDataById(mRealm, userIds[i], true));
                }
            } else
            {
                responser.add(User.getDataById(mRealm, user_id_list, true));
            }
            if (responser.size() > 0)
            {
                // Serialized for SelectionFragment, which onClick opens with "name" as the label
                // field and "id" as the key.
                responserJson = SkyRealmUtils.listToJsonArray(responser);
            }
            //task sort number
            sort = project.getCompleted_milestone() + project.getUncompleted_milestone();
        }
        //Media pickers
        initPickerVideo();
        // Run with an empty list on first show, so the indicator starts hidden.
        setPicVedio();
    }

    /**
     * Three permission rules apply only while editMode is true. The project or milestone owner may
     * edit name, leader and estimated dates, and the task owner may edit actual dates and
     * attachments. Anyone may edit remarks. Editable fields turn blue, read-only ones black.
     */
    private void setEditMode(boolean editMode)
    {
        //project
        et_item_name_c.setEnabled((project_owner_id.equals(user_id) || milestone_owner_id.equals(user_id)) && editMode);
        et_item_name_c.setTextColor(ContextCompat.getColor(requireContext(),
                ((project_owner_id.equals(user_id) || milestone_owner_id.equals(user_id)) && editMode) ? R.color.ceruleanBlue : R.color.black
        ));
        tv_item_responser_c.setEnabled((project_owner_id.equals(user_id) || milestone_owner_id.equals(user_id)) && editMode);
        tv_item_responser_c.setTextColor(ContextCompat.getColor(requireContext(),
                ((project_owner_id.equals(user_id) || milestone_owner_id.equals(user_id)) && editMode) ? R.color.ceruleanBlue : R.color.black
        ));
        et_remark.setEnabled(editMode);
        et_remark.setTextColor(ContextCompat.getColor(requireContext(), editMode ? R.color.ceruleanBlue : R.color.black));
        cv_estimate_start.setEditable((project_owner_id.equals(user_id) || milestone_owner_id.equals(user_id)) && editMode);
        cv_estimate_end.setEditable((project_owner_id.equals(user_id) || milestone_owner_id.equals(user_id)) && editMode);
        // task owner can edit
        cv_actual_start.setEditable(work_owner_id.equals(user_id) && editMode);
        cv_actual_end.setEditable(work_owner_id.equals(user_id) && editMode);
        //Hint
        et_item_name_c.setHint(editMode ? getString(Translation.Key.Required_228) : "");
        tv_item_responser_c.setHint(editMode ? getString(Translation.Key.Required_228) : "");
        //Media
        iv_file.setVisibility(work_owner_id.equals(user_id) && editMode ? View.VISIBLE : View.GONE);
        iv_cameraPhoto.setVisibility(work_owner_id.equals(user_id) && editMode ? View.VISIBLE : View.GONE);
        iv_cameraVideo.setVisibility(work_owner_id.equals(user_id) && editMode ? View.VISIBLE : View.GONE);
        iv_gallery.setVisibility(work_owner_id.equals(user_id) && editMode ? View.VISIBLE : View.GONE);
        // Delete also needs at least one attachment to act on.
        iv_image_delete.setVisibility(work_owner_id.equals(user_id) && editMode && mediaList.size() > 0 ? View.VISIBLE : View.GONE);
        // On tablets the controller masks the other panes while the form is editable.
        if (isPad)
        {
            controller.showViewMask(editMode);
        }
    }

    /**
     * In READ and COPY the detail pane closes at once. Otherwise a dialog asks before discarding,
     * with Yes as the confirm button.
     */
    public void confirmExit()
    {
        if (mode != READ && mode != COPY)
        {
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.Project_Management_1159), getString(Translation.Key.Delete_draft_234), getString(Translation.Key.No_67), new DialogObject.ActionListener()
            {
                @Override
                public void callback()
                {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener()
            {
                @Override
                public void callback()
                {
                    //Task Create
                    if (mode == TASK_CREATE)
                    {
                        // A new task has nothing stored, so discarding closes the pane.
                        controller.closeDetail3Fragment();
                    }
                    //Task Edit
                    else
                    {
                        // An edit is discarded by reloading the stored task from Realm into the
                        // form, which also re-runs setEditMode(false).
                        mode = READ;
                        List<ProjectTask> tasks = new ArrayList<>();
                        tasks.add(ProjectTask.getDataById(mRealm, project_mile_task_id));
                        initByData(tasks);
                        parentFragment.setTitleBar(READ, tasks.size() > 0 ? tasks.get(0).getOwner() : "", milestone_owner_id, project_owner_id);
                    }
                    dialog.close();
                }
            });
            dialog.show();
        } else
        {
            controller.closeDetail3Fragment();
        }
    }

    private boolean checkCanUpload()
    {
        // Saving needs both a task name and a chosen leader; an empty field disables the upload
        // icon.
        return et_item_name_c.length() > 0 && tv_item_responser_c.length() > 0;
    }

    //member
    private String status = "", policy = "";
    private int sort = 0;
    private boolean isRefresh = false;
    private JSONArray responserJson = new JSONArray();
    /**
     * user_id is read when the fragment is constructed, so RealmLogin.getLogin() must already
     * return a login then. Appending "" turns the id into a String. The owner ids start as "" so
     * equals works before any load.
     */
    private String work_owner_id = "", user_id = RealmLogin.getLogin().getUser_id() + "", project_id = "", milestone_id = "", task_id = "";
    private String project_owner_id = "", milestone_owner_id = "";
    //dialog
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener()
    {
        @Override
        public void onUploadConfirm(String failString)
        {
            upLoadFinish();
        }

        @Override
        public void onReUpload()
        {
        }

        @Override
        public void onReUploadDeny()
        {
        }

        @Override
        public void onUploadCancel()
        {
        }
    };
    // return result

    @Override
    public void onReturn(int tag, JSONArray array)
    {
        // Only PROJECT_OWNER results are handled. The first element gives the new work_owner_id,
        // and the label "name(group_name)", e.g. {"name":"N","group_name":"G"} shows "N(G)".
        Log.d("Hello", "mType=" + tag + " array=" + array);
        // user
        if (tag == SelectionFragment.PROJECT_OWNER)
        {
            try
            {
                JSONObject jObj = array.getJSONObject(0);
                if (!jObj.isNull("id"))
                    work_owner_id = jObj.getString("id");
                if (!jObj.isNull("name") && !jObj.isNull("group_name"))
                    tv_item_responser_c.setText(jObj.getString("name") + "(" + jObj.getString("group_name") + ")");
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            // The selection panel is closed even if the JSON could not be read.
            controller.closeItemFragment();
        }
    }

    @Override
    public void onCancel(int tag)
    {
        // Any cancel just closes the selection panel.
        controller.closeItemFragment();
    }


    //Listener
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_item_responser_c:
                controller.setSelectionFragment(SelectionFragment.PROJECT_OWNER, responserJson
                        , "name", false
                        , work_owner_id, "id"
                        , TaskFragment.this);
                break;
            case R.id.iv_file:
                mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, TaskFragment.this);
                break;
            case R.id.iv_cameraPhoto:
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The returned URI is kept in takePictureUri so onActivityResult can build the
                // saved file path; EXTRA_OUTPUT is added only when it is not null.
                takePictureUri = mediaUnits.takeCamara(getContext(), 0);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (takePictureUri != null)
                {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                }
                startActivityForResult(takePictureIntent, ACTIVITY_CAMERA_TAKEPICTURE);
                break;
            case R.id.iv_cameraVideo:
                Intent takePictureVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Same flow as the photo case, with takeVideoUri and type 1 on return.
                takeVideoUri = mediaUnits.takeCamara(getContext(), 1);
                takePictureVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureVideo.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                startActivityForResult(takePictureVideo, ACTIVITY_CAMERA_TAKEVIDEO);
                break;
            case R.id.iv_gallery:
                // The result comes back through onActivityResult to mediaPicker.submit and then
                // onMediaChosen.
                mediaPicker.pickMedia();
                break;
            case R.id.iv_image_delete:
                deletePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * The parent TaskSwipeFragment forwards its toolbar clicks here, since the buttons live in its
     * layout.
     */
    public void callOnClickBySwipeParent(View view)
    {
        switch (view.getId())
        {
            case R.id.ibtn_edit:
                // The upload icon reflects the current fields as soon as editing starts, before
                // any text changes.
                parentFragment.setUploadIcon(checkCanUpload());
                mode = EDIT;
                setEditMode(true);
                break;
            case R.id.cl_back:
                confirmExit();
                break;
            case R.id.ibtn_save:
                // Loading stays shown until the presenter answers; for EDIT and TASK_CREATE that
                // answer goes through updateMedia, upLoadFinish and initByData.
                showLoading(true);
                if (mode == EDIT)
                {
                    //edit task
                    mPresenter.updateTask(
                            project_id
                            , milestone_id
                            , task_id
                            , et_item_name_c.getText().toString()
                            , work_owner_id
                            , cv_estimate_start.getStringDate()
                            , cv_estimate_end.getStringDate()
                            , cv_actual_start.getStringDate()
                            , cv_actual_end.getStringDate()
                            , status.length() == 0 ? "0" : status // status
                            , et_remark.getText().toString()
                            , policy.length() == 0 ? "2" : policy // all_policy
                    );
                } else if (mode == TASK_CREATE)
                {
                    //create new
                    mPresenter.createTask(
                            project_id
                            , milestone_id
                            , et_item_name_c.getText().toString()
                            , work_owner_id
                            , cv_estimate_start.getStringDate()
                            , cv_estimate_end.getStringDate()
                            , cv_actual_start.getStringDate()
                            , cv_actual_end.getStringDate()
                            , et_remark.getText().toString()
                            , sort
                    );
                }
                break;
            default:
                break;
        }
    }
}
