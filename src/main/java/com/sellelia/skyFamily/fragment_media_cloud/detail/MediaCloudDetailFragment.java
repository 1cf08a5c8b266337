/*
 * Shows media cloud files one at a time in a thumbnail pager, with the file's properties, tags and
 * note below it. A download or delete button appears depending on whether a local copy exists.
 * Each thumbnail page is a child fragment that calls onPageSelected when it resumes, so the text
 * and buttons follow the current page. Tapping a thumbnail opens a full-screen page activity, and
 * the position it returns moves the pager. Downloads write the local path into Realm. Deletes
 * remove the file and request the file's record from the server. An optional list adapter is
 * scrolled in step with the pager.
 */
package com.sellelia.skyFamily.fragment_media_cloud.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_media_cloud.list.adapter.MediaCloudListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaCloudDetailFragment extends BaseFragment implements Api.OnApiRequestListener, ThumbnailPageListener {

    public static final String TAG = MediaCloudDetailFragment.class.getSimpleName();

    private ConstraintLayout cl_back;

    private TextView tv_title;

    private ImageView iv_download, iv_delete;

    private ViewPager vp_media_cloud_detail_thumbnail;

    private TextView tv_attr_title,
            tv_attr_1,
            tv_attr_2,
            tv_attr_3;

    private TextView tv_label_title,
            tv_label_1,
            tv_label_2,
            tv_label_3;

    private TextView tv_note_title, tv_note;

    /**
     * Files shown as pages, in pager order. The list comes from newInstance or from saved state,
     * and onCreate needs it to be non-null.
     */
    private List<MediaFile> mediaFileList;

    /**
     * Holds one page fragment per entry of mediaFileList. The pages are built once in onCreate and
     * served by index through ScreenSlidePagerAdapter.
     */
    private ArrayList<MediaCloudDetailThumbnailPage> thumbnailPages = new ArrayList<>();

    /**
     * Optional. When present, it is scrolled to match the pager. It is not saved, so it is null
     * after recreation.
     */
    private MediaCloudListAdapter listAdapter;

    /**
     * Index of the page shown first. Only newInstance sets it, so after recreation it stays 0.
     */
    int selectedPosition;

    /**
     * Request code for the full-screen page activity, matched in onActivityResult.
     */
    public final int PAGE_POSITION_RESULT = 999;

    /**
     * Values go into plain fields rather than arguments, so only mediaFileList survives
     * recreation, through onSaveInstanceState.
     */
    public static MediaCloudDetailFragment newInstance(MediaCloudListAdapter listAdapter, List<MediaFile> mediaFileList, int selectedPosition) {
        MediaCloudDetailFragment fragment = new MediaCloudDetailFragment();

        fragment.listAdapter = listAdapter;

        fragment.mediaFileList = mediaFileList;

        fragment.selectedPosition = selectedPosition;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the fragment is restored, a back-stack pop is queued to leave the detail screen.
        // The saved list is still read so the page loop below has data.
        if (savedInstanceState != null) {
            getFragmentManager().popBackStack();

            mediaFileList = savedInstanceState.getParcelableArrayList("mediaFileList");
        }

        for (MediaFile mediaFile : mediaFileList) {
            thumbnailPages.add(MediaCloudDetailThumbnailPage.newInstance(mediaFile, this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAGE_POSITION_RESULT) {
                if (data != null) {
                    // A missing extra falls back to position 0, the first page.
                    int position = data.getIntExtra("position", 0);

                    setCurrentPage(position);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The list is copied into an ArrayList because putParcelableArrayList takes that type.
        outState.putParcelableArrayList("mediaFileList", new ArrayList<>(mediaFileList));

        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_cloud_detail, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        setView();
    }

    @Override
    public void onPageSelected(MediaFile mediaFile) {
        // Runs from each page's onResume. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
        // current page resumes, so this follows the visible file.
        setIsLocal(mediaFile.isLocal());

        tv_title.setText(mediaFile.getFile_name());

        // Reads properties 0 to 2 and tag 0 with no size check, so each file needs at least three
        // properties and one tag.
        tv_attr_1.setText(mediaFile.getFile_properties().get(0).getValue());
        tv_attr_2.setText(mediaFile.getFile_properties().get(1).getValue());
        tv_attr_3.setText(mediaFile.getFile_properties().get(2).getValue());

        tv_label_1.setText(mediaFile.getFile_tags().get(0));
        // Tags 2 and 3 are optional. With a single tag such as ["trip"], labels 2 and 3 are
        // cleared so text from the previous page does not linger.
        if (mediaFile.getFile_tags().size() > 1) {
            tv_label_2.setText(mediaFile.getFile_tags().get(1));
        } else {
            tv_label_2.setText("");
        }
        if (mediaFile.getFile_tags().size() > 2) {
            tv_label_3.setText(mediaFile.getFile_tags().get(2));
        } else {
            tv_label_3.setText("");
        }

        tv_note.setText(mediaFile.getFile_content());

        // Both click listeners are replaced on every selection, so a click acts on the file of the
        // most recently selected page.
        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileManagerHelper.DownloadFile(getContext(),
                        "download",
                        mediaFile.getUrl().getFile_path(),
                        new FileManagerHelper.FileManagerHelperDownloadListener() {
                            @Override
                            public void onDownloadSuccess(String downloadUrl, File file) {
                                Log.d("downloadedFile", "Path: " + file.getAbsolutePath());

                                final String filePath = file.getAbsolutePath();

                                // A separate default Realm is opened and closed around this write.
                                // The flag and the new path are set inside the transaction and
                                // then upserted, so the stored record points at the downloaded
                                // file.
                                Realm realm = Realm.getDefaultInstance();
                                realm.beginTransaction();
                                mediaFile.setLocal(true);
                                mediaFile.getUrl().setFile_path(filePath);
                                realm.copyToRealmOrUpdate(Collections.singletonList(mediaFile));
                                realm.commitTransaction();
                                realm.close();

                                // Replaces the download button with the delete button for the
                                // current page.
                                setIsLocal(true);

                                SkyDialogUtils.showDialogAlert(getActivity(), Translation.getUITranslation(Translation.Key.Download_File_254),
                                        Translation.getUITranslation(Translation.Key.Successfully_Downloaded_185),
                                        Translation.getUITranslation(Translation.Key.OK_177),
                                        new DialogAlert.OnDialogAlertClickListener() {
                                            @Override
                                            public void onClick(DialogFragment dialogAlert) {
                                                dialogAlert.dismiss();
                                            }
                                        });
                            }

                            @Override
                            public void onDownloadFail(String cause) {
                                SkyDialogUtils.showDialogAlert(getActivity(), Translation.getUITranslation(Translation.Key.Download_File_254),
                                        Translation.getUITranslation(Translation.Key.Download_Failed_184),
                                        Translation.getUITranslation(Translation.Key.OK_177),
                                        new DialogAlert.OnDialogAlertClickListener() {
                                            @Override
                                            public void onClick(DialogFragment dialogAlert) {
                                                dialogAlert.dismiss();
                                            }
                                        });
                            }
                        });
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SkyDialogUtils.showDialogTwoButton(getActivity(),
                        Translation.getUITranslation(Translation.Key.Delete_File_247),
                        Translation.getUITranslation(Translation.Key.Are_you_sure_to_delete_the_file_248),
                        Translation.getUITranslation(Translation.Key.Cancel_55),
                        Translation.getUITranslation(Translation.Key.OK_177),
                        new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onRightClick(android.app.DialogFragment dialogFragment) {
                                // Only the right-hand button deletes. The left one has no action
                                // here.
                                deleteLocalFile(mediaFile);
                            }

                            @Override
                            public void onLeftClick(android.app.DialogFragment dialogFragment) {

                            }
                        });
            }
        });
    }

    @Override
    public void onPageClicked() {
        // Collects the file path of every page in pager order, so the current item index and the
        // returned position use the same numbering.
        ArrayList<String> pageUrlList = new ArrayList<>();
        for (MediaFile mediaFile : mediaFileList) {
            pageUrlList.add(mediaFile.getUrl().getFile_path());
        }

        Intent intent = MediaViewPageActivity.newActivityIntent(getContext(), pageUrlList, vp_media_cloud_detail_thumbnail.getCurrentItem());

        startActivityForResult(intent, PAGE_POSITION_RESULT);
    }

    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);

        tv_title = view.findViewById(R.id.tv_title);

        iv_download = view.findViewById(R.id.iv_download);
        iv_delete = view.findViewById(R.id.iv_delete);

        vp_media_cloud_detail_thumbnail = view.findViewById(R.id.vp_media_cloud_detail_thumbnail);

        tv_attr_title = view.findViewById(R.id.tv_attr_title);
        tv_attr_1 = view.findViewById(R.id.tv_attr_1);
        tv_attr_2 = view.findViewById(R.id.tv_attr_2);
        tv_attr_3 = view.findViewById(R.id.tv_attr_3);

        tv_label_title = view.findViewById(R.id.tv_label_title);
        tv_label_1 = view.findViewById(R.id.tv_label_1);
        tv_label_2 = view.findViewById(R.id.tv_label_2);
        tv_label_3 = view.findViewById(R.id.tv_label_3);

        tv_note_title = view.findViewById(R.id.tv_note_title);
        tv_note = view.findViewById(R.id.tv_note);

        tv_attr_title.setText(getString(Translation.Key.File_Properties_87));
        tv_label_title.setText(getString(Translation.Key.Tag__322));
        tv_note_title.setText(getString(Translation.Key.Notes_68));
    }

    private void setView() {
        // On pads the back control is hidden.
        if (isPad) {
            cl_back.setVisibility(View.GONE);
        }

        cl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });

        // Pages are added through the child fragment manager, which lets restored thumbnail pages
        // find this fragment through getParentFragment.
        vp_media_cloud_detail_thumbnail.setAdapter(new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The current item is set before the listener is added, so this first jump does not scroll
        // listAdapter.
        vp_media_cloud_detail_thumbnail.setCurrentItem(selectedPosition);
        vp_media_cloud_detail_thumbnail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (listAdapter != null) {
                    listAdapter.scrollToPosition(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setCurrentPage(int position) {
        vp_media_cloud_detail_thumbnail.setCurrentItem(position);
    }

    /**
     * A file shows either the download button or the delete button, never both.
     */
    private void setIsLocal(boolean isLocal) {
        iv_download.setVisibility(isLocal ? View.GONE : View.VISIBLE);
        iv_delete.setVisibility(isLocal ? View.VISIBLE : View.GONE);
    }

    private void deleteLocalFile(MediaFile mediaFile) {
        // Requests the server record for this file id. The answer arrives at onSuccess or onFail
        // of this fragment.
        Api.getMediaCloudFiles(SkyGeneralUtils.getApiLangCode(), mediaFile.getFile_id(), this);

        // Up to three attempts are made, with an existence check after each one. First the stored
        // path is deleted, then its canonical form, then a file of the same name in the app's
        // private files directory.
        try {
            File file = new File(mediaFile.getUrl().getFile_path());
            if (file.exists()) {
                file.delete();
                if (file.exists()) {
                    file.getCanonicalFile().delete();
                    if (file.exists()) {
                        getContext().deleteFile(file.getName());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The success dialog and the button swap below run whatever the deletion attempts did.
        SkyDialogUtils.showDialogAlert(getActivity(), Translation.getUITranslation(Translation.Key.Delete_File_247),
                Translation.getUITranslation(Translation.Key.Successfully_Deleted_183),
                Translation.getUITranslation(Translation.Key.OK_177), new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onClick(DialogFragment dialogAlert) {
                        dialogAlert.dismiss();
                    }
                });

        setIsLocal(false);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String result) {
        // A body of exactly "false" means there is nothing to store.
        if (result.equals("false")) {
            return;
        }

        // The result is parsed as a single MediaFile and saved with MediaFile.update into mRealm.
        Type listType = new TypeToken<MediaFile>() {
        }.getType();
        MediaFile localMediaFile = SkyGsonUtils.getGson().fromJson(result, listType);

        MediaFile.update(mRealm, localMediaFile);
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // 更新本地資料庫
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // tag.toString() is used as the file id. A record must exist for it, and its path is
        // cleared so it no longer points at a local copy.
        MediaFile mediaFile = MediaFile.getFileByFileId(realm, tag.toString());
        mediaFile.getUrl().setFile_path("");
        realm.copyToRealmOrUpdate(Collections.singletonList(mediaFile));
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Serves the prebuilt thumbnailPages by index. The count is fixed once onCreate has filled the
     * list.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return thumbnailPages.get(position);
        }

        @Override
        public int getCount() {
            return thumbnailPages.size();
        }
    }
}
