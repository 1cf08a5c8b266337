/*
 * Lets the user create a news item or edit an existing one, with a title and message in four
 * languages, an importance flag, a type, a start and end date, a read permission and media
 * attachments. onCreate chooses the mode from the presence of an id, and onViewCreated runs
 * initView, updateText and setView in that order, so views are bound before any text or listener
 * is set. The form state lives in mNewsDetail, mediaList, user_id_list, group_id_list and
 * needDeleteFiles: the pickers, selectors and API replies write it, and the save click reads it.
 * Saving first sends any queued file deletions, then posts or updates the item, then uploads the
 * files added on the device before the parent list reloads. A TextWatcher shared by every input
 * runs checkCanSave after each change to enable or disable the save button.
 */
package com.sellelia.skyFamily.fragment_news.edit;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.FilePathResolver;
import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.fragment_news.NewsFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmNewsDetail;
import com.sellelia.skyFamily.realm.model.RealmNewsDetailGroup;
import com.sellelia.skyFamily.realm.model.RealmNewsDetailTitle;
import com.sellelia.skyFamily.realm.model.RealmNewsDetailUser;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.kbeanie.multipicker.api.MediaPicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own click listener for every button and as the MediaPicker callback. Every API
 * reply except file deletions goes through the single onApiRequestListener, which branches on the
 * request type.
 */
public class NewsEditFragment extends BaseFragment implements View.OnClickListener, MediaPickerCallback, ImagePickerCallback {
    private ConstraintLayout cl_back, cl_policy, cl_point_layout;
    private DetailItemDate did_start_date, did_end_date;
    private DetailItemBase dib_news_title, dib_news_type, dib_importance;
    private EditText edt_zh_tw, edt_zh_cn, edt_ja, edt_en;
    private ImageView iv_save, iv_copy, iv_delete, iv_cameraPhoto, iv_cameraVideo, iv_point, iv_photo_delete, iv_gallery, iv_file;
    private LinearLayout ll_policy_2;
    private TextView tv_title, tv_cancel_edit, tv_create_user, tv_zh_tw, tv_zh_cn, tv_jp, tv_en, tv_mediaTitle, tv_policy_title, tv_policy_value, tv_policy_value_2;
    private ViewPager vp_mediaPreview;
    private CirclePageIndicator cpi_mediaPreview;

    private MediaPicker mediaPicker;
    /**
     * getFocusText holds the text of the message editor that has focus. The focus listener copies
     * it into any message editor that is still empty when focus leaves.
     */
    private String takePicturePath, takeVideoPath, getFocusText;
    private Uri takePictureUri, takeVideoUri;
    /**
     * Request codes matched in onActivityResult. Gallery results from MediaPicker arrive under
     * request code 10888, which is handled by its own branch.
     */
    private final int ACTIVITY_FILE_CHOOSER = 577;
    private final int ACTIVITY_CAMERA_TAKEPICTURE = 533;
    private final int ACTIVITY_CAMERA_TAKEVIDEO = 566;
    /**
     * Number of file deletion replies still expected. The save click sets it and each reply lowers
     * it, and the save resumes only when it reaches zero.
     */
    private int needDeleteSize;

    /**
     * A null news_id means create mode. The two lists are comma-separated ids, where an empty
     * string means none. They start as empty strings so that setPolicy can split them and
     * checkCanSave can call isEmpty on them.
     */
    private String news_id, user_id_list = "", group_id_list = "";

    /**
     * The order of mediaList matches the pages of the preview ViewPager, so deletePhoto can use
     * the current page index as the list index.
     */
    private List<SaleSkyFile> mediaList = new ArrayList<>();
    private MediaUnits mediaUnits = new MediaUnits();
    private RealmNewsDetail mNewsDetail;
    /**
     * Maps a server file id, taken from the file name without its extension, to the category
     * "News". As a map, it queues a file only once even if it is removed twice.
     */
    private HashMap<String, String> needDeleteFiles = new HashMap<>();

    /**
     * Chooses between postNewsDetail and updateNewsDetail on save. It is also read by the exit
     * dialog title and the permission check in the reply handlers.
     */
    private boolean isCreateMode;

    public static NewsEditFragment newInstance() {
        return new NewsEditFragment();
    }

    /**
     * Stores the id both in the field and in the arguments Bundle. The arguments survive when the
     * fragment is recreated, and onCreate reads them back.
     */
    public static NewsEditFragment newInstance(String news_id) {
        NewsEditFragment newsEditFragment = new NewsEditFragment();
        newsEditFragment.news_id = news_id;
        Bundle args = new Bundle();
        args.putString("news_id", news_id);
        newsEditFragment.setArguments(args);

        return newsEditFragment;
    }

    // ==============================================================================================
    // Override Method (覆寫方法)
    // ==============================================================================================

    // ----------------------------------------------------------------------------------------------
    // Lifecycle
    // ----------------------------------------------------------------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a missing key leaves the id that
            // newInstance set directly.
            news_id = getArguments().getString("news_id", news_id);
        }
        // The mode is decided once here, and only the copy button changes it later.
        isCreateMode = news_id == null;
        if (isCreateMode) {
            // In edit mode mNewsDetail is built later from the NEWS_DETAIL_GET reply instead.
            mNewsDetail = new RealmNewsDetail();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because updateText and setView both use the bound views. setView
        // also starts the first API requests.
        initView(view);
        updateText();
        setView();

        // Multiple selection is on and thumbnails are off. Chosen items come back through
        // onMediaChosen after submit is called in onActivityResult.
        mediaPicker = new MediaPicker(this);
        mediaPicker.allowMultiple();
        mediaPicker.shouldGenerateThumbnails(false);
        mediaPicker.setMediaPickerCallback(this);

        ((NewsFragment) getParentFragment()).setMaskVisibility(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((NewsFragment) getParentFragment()).setMaskVisibility(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code, so a cancelled camera
        // or chooser adds nothing to mediaList.
        if (resultCode == Activity.RESULT_OK) {
            // result of the media picker
            if (requestCode == 10888) {
                // Hands the picker's own intent data back to it, and it then calls onMediaChosen
                // or onError.
                mediaPicker.submit(data);
            } else if (requestCode == ACTIVITY_CAMERA_TAKEPICTURE) {
                if (takePictureUri != null && takePictureUri.toString().contains("/name/")) {
                    takePicturePath = takePictureUri.toString().split("/name/")[1];
                } else {
                    takePicturePath = "";
                }

                // Type code 0 is used for pictures, 1 for videos and 2 for files chosen with the
                // chooser. The last argument marks the item as local, so it is uploaded after a
                // successful save.
                SaleSkyFile saleSkyFile = new SaleSkyFile(takePicturePath, takePicturePath, null, 0, true);
                mediaList.add(saleSkyFile);

                setPicVideo();
            } else if (requestCode == ACTIVITY_CAMERA_TAKEVIDEO) {
                if (takeVideoUri != null && takeVideoUri.getPath().contains("/name/")) {
                    takeVideoPath = takeVideoUri.toString().split("/name/")[1];
                } else {
                    takeVideoPath = "";
                }

                SaleSkyFile saleSkyFile = new SaleSkyFile(takeVideoPath, takeVideoPath, null, 1, true);
                mediaList.add(saleSkyFile);

                setPicVideo();
            } else if (requestCode == ACTIVITY_FILE_CHOOSER) {
                // A single selection arrives in getData, and a multiple selection arrives in
                // getClipData, which the else branch handles.
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    String path = FilePathResolver.getPath(getContext(), uri);
                    // The preview image for a chosen file is generated as a PDF page image from
                    // its resolved path and becomes the thumbnail path of the entry.
                    String pdfThumbnailPath = mediaUnits.generateImageFromPdf(getContext(), path);

                    SaleSkyFile saleSkyFile = new SaleSkyFile(path, pdfThumbnailPath, null, 2, true);
                    mediaList.add(saleSkyFile);
                } else {
                    ClipData mClipData = data.getClipData();
                    int mClipDataSize = mClipData.getItemCount();
                    if (mClipDataSize > 0) {
                        // The arrays only hold each item's URI and resolved path inside the loop,
                        // and each entry is appended in selection order.
                        Uri[] mediaUri = new Uri[mClipDataSize];
                        String[] mediaPath = new String[mClipDataSize];

                        for (int i = 0; i < mClipDataSize; i++) {
                            mediaUri[i] = mClipData.getItemAt(i).getUri();
                            mediaPath[i] = FilePathResolver.getPath(getContext(), mediaUri[i]);

                            String path = mediaPath[i];
                            String pdfThumbnailPath = mediaUnits.generateImageFromPdf(getContext(), mediaPath[i]);

                            SaleSkyFile saleSkyFile = new SaleSkyFile(path, pdfThumbnailPath, null, 2, true);
                            mediaList.add(saleSkyFile);
                        }
                    }
                }

                // The preview is rebuilt once after all chosen files have been added, whether one
                // item or many.
                setPicVideo();
            }
        }
    }

    // ----------------------------------------------------------------------------------------------
    // OnClick (點擊事件)
    // ----------------------------------------------------------------------------------------------

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_policy:
                // The current user and group lists are passed in, so the permission selector opens
                // with the existing choice. It is added to this fragment's child manager on the
                // back stack, so Back closes it.
                NewsPolicySelectFragment fragmentSelect = NewsPolicySelectFragment.newInstance(user_id_list, group_id_list);
                getChildFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_selectLayout, fragmentSelect, fragmentSelect.getTag()).commit();

                break;
            case R.id.dib_importance:
                // The importance and type selectors are added to the activity's fragment manager.
                // Their choice returns through onSelectListener, which tells importance from type
                // by the class of the item.
                SystemAdminSelectFragment esfImportance = SystemAdminSelectFragment.newInstance(14, onSelectListener);
                mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_selectLayout, esfImportance, esfImportance.getTag()).commit();

                break;
            case R.id.dib_news_title:
                // The title editor receives the current title object from mNewsDetail and is
                // stacked into the same fl_selectLayout container.
                NewsTitleEditFragment newsTitleEditFragment = NewsTitleEditFragment.newInstance(mNewsDetail.getTitle_list());
                getChildFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_selectLayout, newsTitleEditFragment, newsTitleEditFragment.getTag()).commit();

                break;
            case R.id.dib_news_type:
                SystemAdminSelectFragment esfType = SystemAdminSelectFragment.newInstance(15, onSelectListener);
                mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_selectLayout, esfType, esfType.getTag()).commit();

                break;
            case R.id.iv_cameraPhoto:
                Intent intentTakePic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The URI is kept in a field because onActivityResult needs it to work out the
                // saved file path. Argument 0 asks for a picture target and 1 for a video target.
                takePictureUri = mediaUnits.takeCamara(getContext(), 0);

                intentTakePic.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // For photos the output extra is added only when a target URI was created.
                // Otherwise the camera app chooses its own output.
                if (takePictureUri != null) {
                    intentTakePic.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                }
                startActivityForResult(intentTakePic, ACTIVITY_CAMERA_TAKEPICTURE);

                break;
            case R.id.iv_cameraVideo:
                Intent intentTakeVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                takeVideoUri = mediaUnits.takeCamara(getContext(), 1);

                intentTakeVideo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentTakeVideo.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri);
                startActivityForResult(intentTakeVideo, ACTIVITY_CAMERA_TAKEVIDEO);

                break;
            case R.id.iv_copy:
                // Copy keeps every entered field but switches to create mode, so the next save
                // posts a new item. The copy and delete buttons are hidden, as in create mode.
                isCreateMode = true;
                tv_title.setText(getString(Translation.Key.New_461) + getString(Translation.Key.News_42));
                iv_copy.setVisibility(View.GONE);
                iv_delete.setVisibility(View.GONE);

                // Attachments and pending deletions are dropped, so the copy starts with an empty
                // preview and no file deletions are sent on save.
                mediaList = new ArrayList<>();
                needDeleteFiles = new HashMap<>();

                setPicVideo();

                break;
            case R.id.iv_delete:
                // Only the right button (OK) sends the delete request, and the left button just
                // closes the dialog. The reply goes to onApiRequestListener, which reloads the
                // parent list on NEWS_DETAIL_DELETE.
                SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Delete_232) + getString(Translation.Key.News_42), getString(Translation.Key.Delete_675),
                        getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialogFragment) {
                                showLoading(true);
                                Api.deleteNewsDetail(news_id, onApiRequestListener);
                            }
                        });

                break;
            case R.id.iv_file:
                // The chooser result comes back in onActivityResult under ACTIVITY_FILE_CHOOSER.
                mediaUnits.openFileChooser(ACTIVITY_FILE_CHOOSER, this);

                break;
            case R.id.iv_gallery:
                mediaPicker.pickMedia();

                break;
            case R.id.iv_photo_delete:
                // Removes whichever attachment page is currently shown.
                deletePhoto();

                break;
            case R.id.iv_save:
                showLoading(true);

                // Files removed from a saved news item are only queued until now. Each queued file
                // gets its own delete request and the save stops here. The FILE_DELETE_POST
                // handler counts the responses down and runs this click again once all have
                // succeeded. For
                // example, three queued files send three requests, and the third response starts
                // the real post or update.
                if (needDeleteFiles.size() > 0) {
                    // The count is taken before any request is sent, because the replies lower it
                    // as they arrive.
                    needDeleteSize = needDeleteFiles.size();

                    // Iterates over a copy, because each success callback removes its own entry
                    // from needDeleteFiles.
                    for (Map.Entry<String, String> entry : new HashMap<>(needDeleteFiles).entrySet()) {
                        final String fileId = entry.getKey();
                        Api.deleteFile(entry.getKey(), entry.getValue(), new Api.OnApiRequestListener() {
                            @Override
                            public void onSuccess(Object response, Api.REQUEST request, String error, String data) {
                                // The entry is removed before the reply is forwarded, so the
                                // FILE_DELETE_POST branch sees an empty map after the last
                                // success.
                                needDeleteFiles.remove(fileId);
                                onApiRequestListener.onSuccess(response, request, error, data);
                            }

                            @Override
                            public void onFail(Object response, Api.REQUEST request, String error, Api.Error errorCode) {
                                // The shared onFail only hides the loading view, so a failed
                                // deletion lowers the count here.
                                needDeleteSize--;
                                onApiRequestListener.onFail(response, request, error, errorCode);
                            }
                        });
                    }

                    // Leaves the switch without saving. The FILE_DELETE_POST handler triggers the
                    // real save later.
                    break;
                }

                // The four titles are joined with "|" in the order traditional Chinese, simplified
                // Chinese, Japanese, English. For example, titles A, B, C and D become "A|B|C|D".
                // The message at the next step is built the same way from the four editors.
                String newsTitle = mNewsDetail.getTitle_list().getTitle_tw() + "|" + mNewsDetail.getTitle_list().getTitle_cn() + "|" +
                        mNewsDetail.getTitle_list().getTitle_ja() + "|" + mNewsDetail.getTitle_list().getTitle_en();
                String newsImportance = mNewsDetail.getFlag();
                String newsType = mNewsDetail.getType_id();
                // Both dates are read from the date pickers at save time and formatted with
                // dateMethod.date2String.
                String startDate = dateMethod.date2String(did_start_date.getDate());
                String endDate = dateMethod.date2String(did_end_date.getDate());
                String message = edt_zh_tw.getText().toString() + "|" + edt_zh_cn.getText().toString() + "|" + edt_ja.getText().toString() + "|" + edt_en.getText().toString();
                // "1" grants the item to everyone, and setPolicy then clears both id lists. "0"
                // limits it to the listed users and groups.
                String newsAllPolicy = mNewsDetail.getAll_policy();

                // Both calls reply through onApiRequestListener, whose NEWS_DETAIL_POST /
                // NEWS_DETAIL_UPDATE branch uploads the local files against the returned item id.
                if (isCreateMode) {
                    Api.postNewsDetail(newsTitle, newsImportance, newsType, startDate, endDate, message, newsAllPolicy, user_id_list, group_id_list, onApiRequestListener);
                } else {
                    Api.updateNewsDetail(news_id, newsTitle, newsImportance, newsType, startDate, endDate, message, newsAllPolicy, user_id_list, group_id_list, onApiRequestListener);
                }

                break;
            case R.id.tv_cancel_edit:
                // Cancel asks for confirmation before leaving and discarding the edits.
                showExitDialog();

                break;
            case R.id.tv_en:
            case R.id.tv_jp:
            case R.id.tv_zh_cn:
            case R.id.tv_zh_tw:
                // The four language tabs share one handler that receives the id of the tab that
                // was clicked.
                switchPoint(view.getId());

                break;
            default:

                break;
        }
    }

    // ----------------------------------------------------------------------------------------------
    // MediaPicker (影像挑選器)
    // ----------------------------------------------------------------------------------------------

    @Override
    public void onError(String s) {

    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // For single images the original path serves as both the file and its thumbnail, with type
        // 0 and the local flag set.
        for (ChosenImage chosenImage : list) {
            SaleSkyFile saleSkyFile = new SaleSkyFile(chosenImage.getOriginalPath(), chosenImage.getOriginalPath(), null, 0, true);
            mediaList.add(saleSkyFile);
        }

        setPicVideo();
    }

    @Override
    public void onMediaChosen(List<ChosenImage> list, List<ChosenVideo> list1) {
        // Each list is checked for null on its own, so a selection with only images or only videos
        // is handled.
        if (list != null) {
            for (ChosenImage chosenImage : list) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(chosenImage.getOriginalPath(), chosenImage.getOriginalPath(), null, 0, true);
                mediaList.add(saleSkyFile);
            }
        }

        if (list1 != null) {
            for (ChosenVideo chosenVideo : list1) {
                // Videos use the small preview thumbnail as the thumbnail and the preview image as
                // the third field, with type 1.
                SaleSkyFile saleSkyFile = new SaleSkyFile(chosenVideo.getOriginalPath(), chosenVideo.getPreviewThumbnailSmall(), chosenVideo.getPreviewImage(), 1, true);
                mediaList.add(saleSkyFile);
            }
        }

        setPicVideo();
    }

    // ==============================================================================================
    // Public Method (公開方法)
    // ==============================================================================================

    public void showNewsOtherFragment(int position, List mediaList) {
        // Opens the full media viewer activity for the given list, starting at the given position.
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), mediaList, position));
    }

    public void showExitDialog() {
        // The dialog title reads as new news or edit news, depending on the current mode.
        SkyDialogUtils.showDialogTwoButton(mActivity, (isCreateMode ? getString(Translation.Key.New_461) : getString(Translation.Key.Edit_77)) + getString(Translation.Key.News_42),
                getString(Translation.Key.Delete_draft_234), getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                    @Override
                    public void onLeftClick(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onRightClick(DialogFragment dialogFragment) {
                        // OK pops the back stack of the manager holding this fragment, which
                        // discards the form without saving.
                        getFragmentManager().popBackStack();
                    }
                });
    }

    // ==============================================================================================
    // Private Method (隱藏方法)
    // ==============================================================================================

    private void initView(View view) {
        // Binds every view used later. All listeners and texts in updateText and setView depend on
        // these fields being set first.
        cl_back = view.findViewById(R.id.cl_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        iv_save = view.findViewById(R.id.iv_save);
        iv_copy = view.findViewById(R.id.iv_copy);
        iv_delete = view.findViewById(R.id.iv_delete);
        tv_create_user = view.findViewById(R.id.tv_create_user);
        dib_news_title = view.findViewById(R.id.dib_news_title);
        dib_importance = view.findViewById(R.id.dib_importance);
        dib_news_type = view.findViewById(R.id.dib_news_type);
        did_start_date = view.findViewById(R.id.did_start_date);
        did_end_date = view.findViewById(R.id.did_end_date);
        cl_policy = view.findViewById(R.id.cl_policy);
        ll_policy_2 = view.findViewById(R.id.ll_policy_2);
        tv_policy_title = view.findViewById(R.id.tv_policy_title);
        tv_policy_value = view.findViewById(R.id.tv_policy_value);
        tv_policy_value_2 = view.findViewById(R.id.tv_policy_value_2);
        cl_point_layout = view.findViewById(R.id.cl_point_layout);
        iv_point = view.findViewById(R.id.iv_point);
        tv_zh_tw = view.findViewById(R.id.tv_zh_tw);
        tv_zh_cn = view.findViewById(R.id.tv_zh_cn);
        tv_jp = view.findViewById(R.id.tv_jp);
        tv_en = view.findViewById(R.id.tv_en);
        edt_zh_tw = view.findViewById(R.id.edt_zh_tw);
        edt_zh_cn = view.findViewById(R.id.edt_zh_cn);
        edt_ja = view.findViewById(R.id.edt_ja);
        edt_en = view.findViewById(R.id.edt_en);
        tv_mediaTitle = view.findViewById(R.id.tv_mediaTitle);
        iv_file = view.findViewById(R.id.iv_file);
        iv_cameraPhoto = view.findViewById(R.id.iv_cameraPhoto);
        iv_cameraVideo = view.findViewById(R.id.iv_cameraVideo);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_photo_delete = view.findViewById(R.id.iv_photo_delete);
        vp_mediaPreview = view.findViewById(R.id.vp_mediaPreview);
        cpi_mediaPreview = view.findViewById(R.id.cpi_mediaPreview);
    }

    /**
     * Each title is built by joining two translated strings, such as new plus news. The copy click
     * rebuilds the title the same way when it switches mode.
     */
    private void updateText() {
        if (isCreateMode) {
            tv_title.setText(getString(Translation.Key.New_461) + getString(Translation.Key.News_42));
        } else {
            tv_title.setText(getString(Translation.Key.Edit_77) + getString(Translation.Key.News_42));
        }
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));
        dib_news_title.setTitle(getString(Translation.Key.News_Title_100));
        dib_importance.setTitle(getString(Translation.Key.Importance_720));
        dib_news_type.setTitle(getString(Translation.Key.News_Category_96));
        did_start_date.setTitle(getString(Translation.Key.Start_Time_17));
        did_end_date.setTitle(getString(Translation.Key.End_Time_10));
        tv_policy_title.setText(getString(Translation.Key.Permission_533));
        tv_mediaTitle.setText(getString(Translation.Key.Pictures_And_Videos_779));
        tv_zh_tw.setText(getString(Translation.Key.Chinese_Traditional_358));
        tv_zh_cn.setText(getString(Translation.Key.Chinese_Simplified_359));
        tv_jp.setText(getString(Translation.Key.Japanese_361));
        tv_en.setText(getString(Translation.Key.English_360));
        // Every message editor, the title value and the permission value show the required marker
        // as a hint while empty.
        edt_zh_tw.setHint(getString(Translation.Key.Content_58) + getString(Translation.Key.Required_228));
        edt_zh_cn.setHint(getString(Translation.Key.Content_58) + getString(Translation.Key.Required_228));
        edt_ja.setHint(getString(Translation.Key.Content_58) + getString(Translation.Key.Required_228));
        edt_en.setHint(getString(Translation.Key.Content_58) + getString(Translation.Key.Required_228));
        dib_news_title.getValueTv().setHint(getString(Translation.Key.Required_228));
        tv_policy_value.setHint(getString(Translation.Key.Required_228));
    }

    private void setView() {
        // isPad comes from BaseFragment. On a pad the toolbar actions are tinted with the shamrock
        // color.
        if (isPad) {
            tv_cancel_edit.setTextColor(mActivity.getResources().getColor(R.color.shamrock));
            iv_delete.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_copy.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
        }

        // Both dates start as today, so the start-after-end check in checkCanSave passes at first.
        did_start_date.setDate(dateMethod.String2date(dateMethod.getDate()));
        did_end_date.setDate(dateMethod.String2date(dateMethod.getDate()));

        cl_back.setVisibility(View.GONE);
        // Copy needs a level of at least 4 for the news permission, and delete needs exactly 5. Both are
        // hidden in create mode.
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_NEWS) >= 4) {
            iv_copy.setVisibility(isCreateMode ? View.GONE : View.VISIBLE);
        } else {
            iv_copy.setVisibility(View.GONE);
        }

        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_NEWS) == 5) {
            iv_delete.setVisibility(isCreateMode ? View.GONE : View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }

        // Shows the logged-in user's name as the creator, in both create and edit mode.
        tv_create_user.setText(RealmLogin.getLogin().getName());

        tv_cancel_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_copy.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        tv_zh_tw.setOnClickListener(this);
        tv_zh_cn.setOnClickListener(this);
        tv_jp.setOnClickListener(this);
        tv_en.setOnClickListener(this);
        dib_news_title.setOnClickListener(this);
        dib_importance.setOnClickListener(this);
        dib_news_type.setOnClickListener(this);
        cl_policy.setOnClickListener(this);
        iv_file.setOnClickListener(this);
        iv_cameraPhoto.setOnClickListener(this);
        iv_cameraVideo.setOnClickListener(this);
        iv_gallery.setOnClickListener(this);
        iv_photo_delete.setOnClickListener(this);

        // The three selector items are marked editable, and both date items are marked as not
        // allowing null.
        dib_news_title.setEditable(true);
        dib_importance.setEditable(true);
        dib_news_type.setEditable(true);
        did_start_date.setNotNull(true);
        did_end_date.setNotNull(true);

        // The same watcher is attached to the four editors and to the title, date and permission
        // text views. Any change, including a setText from an API reply, re-runs checkCanSave.
        edt_zh_tw.addTextChangedListener(textWatcher);
        edt_zh_cn.addTextChangedListener(textWatcher);
        edt_ja.addTextChangedListener(textWatcher);
        edt_en.addTextChangedListener(textWatcher);

        dib_news_title.getValueTv().addTextChangedListener(textWatcher);
        did_start_date.getDateValueTextView().addTextChangedListener(textWatcher);
        did_end_date.getDateValueTextView().addTextChangedListener(textWatcher);
        tv_policy_value.addTextChangedListener(textWatcher);
        tv_policy_value_2.addTextChangedListener(textWatcher);

        // On Done the editor hides the keyboard and clears its own focus, which fires
        // onFocusChangeListener.
        edt_zh_tw.setOnEditorActionListener(onEditorActionListener);
        edt_zh_cn.setOnEditorActionListener(onEditorActionListener);
        edt_ja.setOnEditorActionListener(onEditorActionListener);
        edt_en.setOnEditorActionListener(onEditorActionListener);

        // The focus listener copies the text from the last focused editor into any empty editor,
        // so a message typed in one language fills the others.
        edt_zh_tw.setOnFocusChangeListener(onFocusChangeListener);
        edt_zh_cn.setOnFocusChangeListener(onFocusChangeListener);
        edt_ja.setOnFocusChangeListener(onFocusChangeListener);
        edt_en.setOnFocusChangeListener(onFocusChangeListener);

        // Clicking the tab for the UI locale shows that language's editor first. For any other
        // locale no tab is clicked, and the editors keep their layout visibility.
        switch (LocaleSettings.loadSettings(mRealm).getUILocale()) {
            case "zh-tw":
                tv_zh_tw.callOnClick();

                break;
            case "zh-cn":
                tv_zh_cn.callOnClick();

                break;
            case "ja":
                tv_jp.callOnClick();

                break;
            case "en":
                tv_en.callOnClick();

                break;
            default:

                break;
        }

        if (isCreateMode) {
            // Create mode defaults are an empty title, the "normal" flag, the first entry of LOV
            // list ("1","1") as the type, and a restricted permission with no users or groups.
            // That last default keeps save disabled until a permission is chosen.
            setNewsTitle(new RealmNewsDetailTitle());
            setNewsImportance("normal");
            setNewsType(RealmLov.getLovArrayList(mRealm, "1", "1").get(0).getKey());
            setPolicy("0", "", "");
            setPicVideo();

            // The loading view is shown here. Each of the group and user replies hides it.
            showLoading(true);
            Api.getSystemAdminGroup(onApiRequestListener);
            Api.getUsers(onApiRequestListener);
        } else {
            showLoading(true);
            // In edit mode the detail is fetched first, and its reply then requests the groups and
            // users.
            Api.getNewsDetail(news_id, onApiRequestListener);
        }
    }

    /**
     * Colors the selected tab black and the others dodgerBlue, and shows only the editor for that
     * language.
     */
    private void switchPoint(int id) {
        tv_zh_tw.setTextColor(id == R.id.tv_zh_tw ? Color.BLACK : mActivity.getResources().getColor(R.color.dodgerBlue));
        tv_zh_cn.setTextColor(id == R.id.tv_zh_cn ? Color.BLACK : mActivity.getResources().getColor(R.color.dodgerBlue));
        tv_jp.setTextColor(id == R.id.tv_jp ? Color.BLACK : mActivity.getResources().getColor(R.color.dodgerBlue));
        tv_en.setTextColor(id == R.id.tv_en ? Color.BLACK : mActivity.getResources().getColor(R.color.dodgerBlue));

        edt_zh_tw.setVisibility(id == R.id.tv_zh_tw ? View.VISIBLE : View.GONE);
        edt_zh_cn.setVisibility(id == R.id.tv_zh_cn ? View.VISIBLE : View.GONE);
        edt_ja.setVisibility(id == R.id.tv_jp ? View.VISIBLE : View.GONE);
        edt_en.setVisibility(id == R.id.tv_en ? View.VISIBLE : View.GONE);

        // Clones the current constraints so that only iv_point moves. Its end is attached to the
        // tab's start and its top and bottom to the tab's edges, which centers it just before the
        // selected tab.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cl_point_layout);
        constraintSet.connect(R.id.iv_point, ConstraintSet.END, id, ConstraintSet.START, 0);
        constraintSet.connect(R.id.iv_point, ConstraintSet.TOP, id, ConstraintSet.TOP, 0);
        constraintSet.connect(R.id.iv_point, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM, 0);
        constraintSet.applyTo(cl_point_layout);
    }

    /**
     * Save is disabled if any title is empty, any message is empty, the start is later than the
     * end, or the permission is restricted with no users or groups. Equal start and end times are
     * allowed, because the check uses a strict greater-than.
     */
    private void checkCanSave() {
        boolean isNewsTitleError = mNewsDetail.getTitle_list().getTitle_tw().isEmpty() || mNewsDetail.getTitle_list().getTitle_cn().isEmpty()
                || mNewsDetail.getTitle_list().getTitle_ja().isEmpty() || mNewsDetail.getTitle_list().getTitle_en().isEmpty();
        boolean isMessageError = edt_zh_tw.getText().toString().isEmpty() || edt_zh_cn.getText().toString().isEmpty()
                || edt_ja.getText().toString().isEmpty() || edt_en.getText().toString().isEmpty();
        boolean isDateError = did_start_date.getDate().getTime() > did_end_date.getDate().getTime();
        boolean isPolicyEmpty = mNewsDetail.getAll_policy().equals("0") && user_id_list.isEmpty() && group_id_list.isEmpty();

        if (isNewsTitleError || isMessageError || isDateError || isPolicyEmpty) {
            // Setting it not clickable blocks taps on the button, while the 0.5 alpha shows it as
            // disabled.
            iv_save.setClickable(false);
            iv_save.setAlpha(0.5f);
        } else {
            iv_save.setClickable(true);
            iv_save.setAlpha(1f);
        }
    }

    private void deletePhoto() {
        // The delete button is only visible when mediaList has items, so the current page index
        // points to an existing entry.
        int position = vp_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(position);
        mediaList.remove(position);
        setPicVideo();

        // Local files are simply dropped. Server files are queued by id and deleted at save time.
        // For example, ".../files/abc123.jpg" queues "abc123".
        if (!saleSkyFile.IsLocal()) {
            String id = saleSkyFile.getFile().substring(saleSkyFile.getFile().lastIndexOf("/") + 1, saleSkyFile.getFile().lastIndexOf("."));
            needDeleteFiles.put(id, "News");
        }
    }

    // ==============================================================================================
    // Set Method (設置方法)
    // ==============================================================================================

    void setNewsTitle(RealmNewsDetailTitle item) {
        // The whole title object is stored for saving, but only the title for the UI locale is
        // shown. For any other locale the shown value is left unchanged.
        mNewsDetail.setTitle_list(item);
        switch (LocaleSettings.loadSettings(mRealm).getUILocale()) {
            case "zh-tw":
                dib_news_title.setValue(item.getTitle_tw());

                break;
            case "zh-cn":
                dib_news_title.setValue(item.getTitle_cn());

                break;
            case "ja":
                dib_news_title.setValue(item.getTitle_ja());

                break;
            case "en":
                dib_news_title.setValue(item.getTitle_en());

                break;
            default:

                break;
        }
    }

    /**
     * The flag is stored as given. Only "star", "pin" and "normal" change the displayed label, and
     * any other value keeps the previous label.
     */
    private void setNewsImportance(String importance) {
        mNewsDetail.setFlag(importance);

        switch (importance) {
            case "star":
                dib_importance.setValue(getString(Translation.Key.Important_670));

                break;
            case "pin":
                dib_importance.setValue(getString(Translation.Key.Top_671));

                break;
            case "normal":
                dib_importance.setValue(getString(Translation.Key.General_672));

                break;
            default:

                break;
        }
    }

    /**
     * Stores the type key and shows the label that RealmLov.getValue finds for it in LOV list
     * ("1","1").
     */
    private void setNewsType(String type) {
        mNewsDetail.setType_id(type);

        dib_news_type.setValue(RealmLov.getValue(mRealm, "1", "1", type));
    }

    /**
     * A new adapter is built on every change, so the pages always reflect the current mediaList.
     */
    private void setPicVideo() {
        iv_photo_delete.setVisibility(mediaList.size() > 0 ? View.VISIBLE : View.GONE);

        PreviewMediaFragmentPageAdapter previewMediaFragmentPageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), mediaList);
        vp_mediaPreview.setAdapter(previewMediaFragmentPageAdapter);

        // The dot indicator appears only for two or more items. INVISIBLE keeps its space in the
        // layout when it is hidden.
        if (mediaList.size() > 1) {
            cpi_mediaPreview.setViewPager(vp_mediaPreview);
            cpi_mediaPreview.setVisibility(View.VISIBLE);
        } else {
            cpi_mediaPreview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both branches store all_policy in mNewsDetail. "1" shows the All label and clears both id
     * lists. "0" stores the given lists and shows the names found locally. Any other value changes
     * nothing.
     */
    public void setPolicy(String all_policy, String userList, String groupList) {
        if (all_policy.equals("1")) {
            mNewsDetail.setAll_policy(all_policy);
            ll_policy_2.setVisibility(View.GONE);
            tv_policy_value.setText(getString(Translation.Key.All_52));
            tv_policy_value_2.setText("");
            this.user_id_list = "";
            this.group_id_list = "";
        } else if (all_policy.equals("0")) {
            mNewsDetail.setAll_policy(all_policy);
            this.user_id_list = userList;
            this.group_id_list = groupList;
            String[] userAry = userList.split(",");
            String userName = "";
            for (String userId : userAry) {
                // Ids with no local user are skipped, so "u1,u2" with only u1 known shows just
                // that user's name.
                RealmUser user = RealmUser.getDataById(mRealm, userId);
                if (!user.isNull()) {
                    userName += "," + user.getName();
                }
            }

            // Drops the leading comma left by the loop, so ",Ann,Bob" becomes "Ann,Bob".
            userName = userName.length() > 0 ? userName.substring(1) : userName;

            String[] groupAry = groupList.split(",");
            String groupName = "";
            for (String groupId : groupAry) {
                Group group = Group.getDataById(mRealm, groupId);
                if (group != null) {
                    groupName += "," + group.getName();
                }
            }

            groupName = groupName.length() > 0 ? groupName.substring(1) : groupName;

            // With both kinds chosen, groups fill the first line and users the second line, which
            // is made visible. Otherwise the single non-empty list uses the first line.
            if (userName.length() > 0 && groupName.length() > 0) {
                tv_policy_value.setText(groupName);
                tv_policy_value_2.setText(userName);
                ll_policy_2.setVisibility(View.VISIBLE);
            } else {
                tv_policy_value.setText(userName.length() > 0 ? userName : groupName);
                tv_policy_value_2.setText("");
                ll_policy_2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tracks the upload dialog. A confirmed upload reloads the parent list, and a cancelled upload
     * hides the loading view.
     */
    private DialogUploadProgress.OnProgressDialogClickListener onProgressDialogClickListener = new DialogUploadProgress.OnProgressDialogClickListener() {
        @Override
        public void onReUpload() {

        }

        @Override
        public void onReUploadDeny() {

        }

        @Override
        public void onUploadConfirm(String url) {
            ((NewsFragment) getParentFragment()).reloadList();
        }

        @Override
        public void onUploadCancel() {
            showLoading(false);
        }
    };

    // ==============================================================================================
    // Listener (監聽器)
    // ==============================================================================================

    // ----------------------------------------------------------------------------------------------
    // System (系統類監聽器)
    // ----------------------------------------------------------------------------------------------

    private Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object response, Api.REQUEST request, String error, String data) {
            // Every reply the form requests arrives here and is told apart by its request type.
            // File deletions arrive through the wrapper listener in the save click.
            if (request == Api.REQUEST.NEWS_DETAIL_GET) {
                // A literal "false" body leaves the form as setView built it.
                if (data.equals("false")) {
                    return;
                }

                // Replaces the detail object with the server copy, and each field is then pushed
                // into its view through the setters.
                mNewsDetail = SkyGsonUtils.getGson().fromJson(data, RealmNewsDetail.class);

                setNewsTitle(mNewsDetail.getTitle_list());

                setNewsImportance(mNewsDetail.getFlag());

                setNewsType(mNewsDetail.getType_id());

                did_start_date.setDate(mNewsDetail.getStart_time());
                did_end_date.setDate(mNewsDetail.getEnd_time());

                // The permission is first shown with empty lists. The user and group replies
                // rebuild the lists from this detail and call setPolicy again.
                setPolicy(mNewsDetail.getAll_policy(), "", "");

                edt_zh_tw.setText(mNewsDetail.getMessage_list().getMessage_tw());
                edt_zh_cn.setText(mNewsDetail.getMessage_list().getMessage_cn());
                edt_ja.setText(mNewsDetail.getMessage_list().getMessage_ja());
                edt_en.setText(mNewsDetail.getMessage_list().getMessage_en());

                // Attachments are appended in the order images, videos, pdfs, words, excels,
                // powerpoints. They are server files, so deletePhoto queues them for deletion
                // instead of dropping them.
                mediaList.addAll(mNewsDetail.getImages());
                mediaList.addAll(mNewsDetail.getVideos());
                mediaList.addAll(mNewsDetail.getPdfs());
                mediaList.addAll(mNewsDetail.getWords());
                mediaList.addAll(mNewsDetail.getExcels());
                mediaList.addAll(mNewsDetail.getPowerpoints());

                setPicVideo();

                // Groups and users are requested only after the detail has loaded, so their
                // handlers can match the detail's ids against freshly updated local data.
                Api.getSystemAdminGroup(onApiRequestListener);
                Api.getUsers(onApiRequestListener);
            } else if (request == Api.REQUEST.USERS) {
                // The local user store is refreshed before any lookup, so the detail's ids are
                // checked against the latest list.
                RealmUser.update(mRealm, data);

                if (!isCreateMode && mNewsDetail.getAll_policy().equals("0")) {
                    // This local variable shadows the field of the same name. The field is
                    // assigned explicitly once the list is built.
                    String user_id_list = "";

                    for (RealmNewsDetailUser user : mNewsDetail.getUser_id_name_list()) {
                        RealmUser realmUser = RealmUser.getDataById(mRealm, user.getUser_id());

                        if (!realmUser.isNull()) {
                            user_id_list += "," + realmUser.getId();
                        }
                    }

                    if (user_id_list.length() > 0) {
                        user_id_list = user_id_list.substring(1);
                    }

                    NewsEditFragment.this.user_id_list = user_id_list;
                    // Both the user and group replies call setPolicy with the latest value of both
                    // lists. Whichever reply arrives second therefore shows users and groups
                    // together.
                    setPolicy("0", NewsEditFragment.this.user_id_list, NewsEditFragment.this.group_id_list);
                }
            } else if (request == Api.REQUEST.SYSTEM_ADMIN_GROUP_GET) {
                Group.update(mRealm, data);

                if (!isCreateMode && mNewsDetail.getAll_policy().equals("0")) {
                    String groupIdList = "";

                    for (RealmNewsDetailGroup group : mNewsDetail.getGroup_id_name_list()) {
                        Group realmGroup = Group.getDataById(mRealm, group.getGroup_id());

                        if (realmGroup != null) {
                            groupIdList += "," + realmGroup.getId();
                        }
                    }

                    if (groupIdList.length() > 0) {
                        groupIdList = groupIdList.substring(1);
                    }

                    NewsEditFragment.this.group_id_list = groupIdList;
                    setPolicy("0", NewsEditFragment.this.user_id_list, NewsEditFragment.this.group_id_list);
                }
            } else if (request == Api.REQUEST.NEWS_DETAIL_POST || request == Api.REQUEST.NEWS_DETAIL_UPDATE) {
                // The parsed reply gives the id of the created or updated item, which the uploads
                // are attached to.
                RealmNewsDetail item = SkyGsonUtils.getGson().fromJson(data, RealmNewsDetail.class);

                if (mediaList.size() > 0) {
                    ArrayList<FileManagerHelper.FileUploadWrapper> wrapperList = new ArrayList<>();

                    for (SaleSkyFile saleSkyFile : mediaList) {
                        // Only files added on the device are uploaded. Attachments that came from
                        // the server are already stored.
                        if (saleSkyFile.IsLocal()) {
                            wrapperList.add(new FileManagerHelper.FileUploadWrapper(new File(saleSkyFile.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.NEWS, item.getId()));
                        }
                    }

                    if (wrapperList.size() > 0) {
                        // The upload dialog reports back through onProgressDialogClickListener,
                        // and its confirm callback reloads the parent list.
                        DialogUploadProgress.getInstance(wrapperList, onProgressDialogClickListener)
                                .show(getChildFragmentManager(), "DialogUploadProgress");
                    } else {
                        ((NewsFragment) getParentFragment()).reloadList();
                    }
                } else {
                    ((NewsFragment) getParentFragment()).reloadList();
                }
            } else if (request == Api.REQUEST.FILE_DELETE_POST) {
                // Failed deletions also count down but stay queued, so the save resumes only when
                // every deletion succeeded. When it reaches zero the queue is emptied first, so the repeated
                // click skips the delete branch. View.callOnClick invokes the listener directly,
                // so this repeat does not depend on the save button being clickable.
                needDeleteSize--;

                if (needDeleteSize == 0 && needDeleteFiles.isEmpty()) {
                    needDeleteFiles = new HashMap<>();
                    iv_save.callOnClick();
                    return;
                }
            } else if (request == Api.REQUEST.NEWS_DETAIL_DELETE) {
                ((NewsFragment) getParentFragment()).reloadList();
            }

            // Loading is hidden after every handled response except the one that restarts the
            // save, including each of the parallel user and group fetches.
            showLoading(false);
        }

        @Override
        public void onFail(Object response, Api.REQUEST request, String error, Api.Error errorCode) {
            // Every failed request only hides the loading view, and the form stays as it was.
            showLoading(false);
        }
    };

    // ----------------------------------------------------------------------------------------------
    // Custom (自定義監聽器)
    // ----------------------------------------------------------------------------------------------

    private SystemAdminSelectFragment.OnSelectListener onSelectListener = new SystemAdminSelectFragment.OnSelectListener() {
        @Override
        public void onItemSelect(Object item) {
            // Importance choices arrive as plain strings and type choices as RealmLov entries, so
            // the class of the item decides which setter runs.
            if (item instanceof String) {
                String importance = (String) item;
                setNewsImportance(importance);
            } else if (item instanceof RealmLov) {
                RealmLov type = (RealmLov) item;
                setNewsType(type.getKey());
            }
        }
    };

    /**
     * A single watcher instance is shared by every text input of the form.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // This watcher is shared with the title, date and policy views. Only changes to the
            // message editor that has focus update the remembered text, which
            // keeps it in step as the user types.
            if ((edt_zh_tw.hasFocus() && charSequence == edt_zh_tw.getText()) || (edt_zh_cn.hasFocus() && charSequence == edt_zh_cn.getText())
                    || (edt_ja.hasFocus() && charSequence == edt_ja.getText()) || (edt_en.hasFocus() && charSequence == edt_en.getText())) {
                getFocusText = charSequence.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every change to any watched view, so the save button state always matches
            // the current input.
            checkCanSave();
        }
    };

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Only the Done action hides the keyboard. Returning true consumes every editor
            // action, Done or not.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) (getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
            }

            return true;
        }
    };

    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // Each editor's value is trimmed before the empty check, so an editor holding only
            // spaces counts as empty.
            String tw = edt_zh_tw.getText().toString().trim();
            String cn = edt_zh_cn.getText().toString().trim();
            String ja = edt_ja.getText().toString().trim();
            String en = edt_en.getText().toString().trim();

            if (b) {
                // On gaining focus, remembers the trimmed text of the editor that now has focus.
                getFocusText = ((EditText) view).getText().toString().trim();
            } else {
                // On losing focus, each empty editor receives the remembered text. For example,
                // after typing "Hello" only in the traditional Chinese editor and leaving it, the
                // other three editors are filled with "Hello", which satisfies the message check
                // in checkCanSave.
                if (tw.equals("")) {
                    edt_zh_tw.setText(getFocusText);
                }

                if (cn.equals("")) {
                    edt_zh_cn.setText(getFocusText);
                }

                if (ja.equals("")) {
                    edt_ja.setText(getFocusText);
                }

                if (en.equals("")) {
                    edt_en.setText(getFocusText);
                }
            }
        }
    };
}
