/*
 * Shows one step with its number, description and either an inline video player or a tappable
 * thumbnail. Tapping the thumbnail opens the file in MediaViewPageActivity. newInstance sets id,
 * num and title, saved state keeps them across recreation, and onCreate looks the step up before
 * onViewCreated builds the views. setView picks the ViewSwitcher child: 1 for video, streamed with
 * a MediaController, 0 for other files with a Glide thumbnail. When isPad is set,
 * changeOrientation moves the switcher beside the text in landscape or below the description
 * otherwise, on first display and on each configuration change.
 */
package com.sellelia.skyFamily.fragment_product_km.detail.solution;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.realm.model.product_km.KmStep;
import com.sellelia.skyFamily.skyUtils.FileTypes;
import com.sellelia.skyFamily.skyUtils.SkyFileUtils;

public class StepDetailFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "StepDetailFragment";

    /**
     * num holds the label text as the list showed it, e.g. "3.", and is displayed unchanged.
     */
    private String id, num;
    private String title;
    private KmStep kmStep;
    /**
     * Set in setView from the file path; it decides between inline video and thumbnail.
     */
    private FileTypes fileTypes;

    private ConstraintLayout cl_back, cl_thumbnail;
    private ImageView iv_back, iv_thumbnail;
    private TextView tv_title, tv_step_num, tv_description;

    private ViewSwitcher viewSwitcher;
    private ProgressBar pbLoadingVideo;
    private VideoView videoView;
    /**
     * Created only for video steps, before stream runs, because the prepared listener calls show
     * on it.
     */
    private MediaController controller;
    private Guideline guideline;
    private ConstraintLayout cl_parent_layout;
    public static StepDetailFragment newInstance(String id, String num, String title) {
        StepDetailFragment stepDetailFragment = new StepDetailFragment();
        stepDetailFragment.id = id;
        stepDetailFragment.num = num;
        stepDetailFragment.title = title;
        return stepDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id, number and title come back from saved state after recreation because newInstance
        // only sets the fields.
        if(savedInstanceState != null){
            id = savedInstanceState.getString("id");
            num = savedInstanceState.getString("num");
            title = savedInstanceState.getString("title");
        }
        kmStep = KmStep.getKmStepById(mRealm, id);
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("id", id);
        outState.putString("num", num);
        outState.putString("title", title);
        super.onSaveInstanceState(outState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_step_detail, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setView();
    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The listener is set on cl_thumbnail only for non-video steps that have a file, so only
        // those can reach this branch.
        if (viewId == R.id.cl_thumbnail) {
            // Open the file in the media viewer
            Intent intent = MediaViewPageActivity.newActivityIntent(getContext(), kmStep.getFile_path(),
                    false,false);
            startActivity(intent);
        } else if (viewId == R.id.cl_back) {
            // Pops the entry the list's transaction pushed, returning to the step list.
            getFragmentManager().popBackStack();
        }
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(isPad){ changeOrientation(newConfig.orientation); }
    }

    private void initView(View view){
        cl_back = view.findViewById(R.id.cl_back);
        cl_thumbnail = view.findViewById(R.id.cl_thumbnail);
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_toolbar_text);
        tv_step_num = view.findViewById(R.id.tv_step_num);
        tv_description = view.findViewById(R.id.tv_description);
        iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
        viewSwitcher = view.findViewById(R.id.viewSwitcher);
        videoView = view.findViewById(R.id.vvVideo);
        pbLoadingVideo = view.findViewById(R.id.pbLoadingVideo);
        // Guideline and parent layout are looked up only when isPad is set; changeOrientation uses
        // both and is also called only under isPad.
        if(isPad){
            guideline = view.findViewById(R.id.guideline);
            cl_parent_layout = view.findViewById(R.id.cl_parent_layout);
        }
    }

    private void setView(){
        tv_title.setText(title);
        // Computed before the blank-path check; when the path is blank the value is not used for
        // display.
        fileTypes = SkyFileUtils.getFileType(kmStep.getFile_path());
        tv_step_num.setText(num);
        tv_description.setText(kmStep.getDescription());
        // A blank or whitespace-only path hides the whole media area.
        if(kmStep.getFile_path().trim().equals("")){
            viewSwitcher.setVisibility(View.GONE);
        }else{
            int errImgId = R.drawable.img_default;
            // Videos are played inline; other files show a thumbnail
            if (fileTypes == FileTypes.VIDEO){
                // Child 1 is the video side and child 0 the thumbnail side, as the two branches
                // use them.
                viewSwitcher.setDisplayedChild(1);
                controller = new MediaController(getContext());
                videoView.setMediaController(controller);
                stream(kmStep.getFile_path());
            } else {
                viewSwitcher.setDisplayedChild(0);

                // VIDEO is handled above, so only the remaining types pick an icon here; unmatched
                // types keep img_default.
                switch (fileTypes) {
                    case IMAGE:
                        errImgId = R.drawable.ic_media_cloud_sf_image;
                        break;
                    case PDF:
                        errImgId = R.drawable.ic_km_pdf_default;
                        break;
                    case OTHERS:
                        FileTypes fileType = SkyFileUtils.getMsFileType(kmStep.getFile_path());
                        switch (fileType) {
                            case WORD:
                                errImgId = R.drawable.ic_km_word_default;
                                break;
                            case PPT:
                                errImgId = R.drawable.ic_km_ppt_default;
                                break;
                            case EXCEL:
                                errImgId = R.drawable.ic_km_excel_default;
                                break;
                        }
                        break;
                }
                // With no thumbnail the file itself is loaded; no disk caching, img_default while
                // loading, the type icon on failure.
                Glide.with(getActivity()).load(kmStep.getThumnail().equals("") ? kmStep.getFile_path() : kmStep.getThumnail())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.img_default)
                        .error(errImgId)
                        .into(iv_thumbnail);
                // Only this branch makes the thumbnail clickable, so video steps never open the
                // media viewer.
                cl_thumbnail.setOnClickListener(this);
            }
        }
        // Back is wired for every step, including those with no file.
        cl_back.setOnClickListener(this);
        if(isPad){
            iv_back.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setTextColor(Color.BLACK);
            // Sets the layout for the orientation at first display; later changes come through
            // onConfigurationChanged.
            changeOrientation(getResources().getConfiguration().orientation);
        }
    }
    private void changeOrientation(int orientation){
        // The existing params are changed in place and then set back on the view so the new
        // constraints take effect.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewSwitcher.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape: guideline at 0.45, switcher below the step number and stretching from the
            // guideline to the parent's end, so it sits beside the text column.
            guideline.setGuidelinePercent(.45f);
            params.topToBottom = tv_step_num.getId();
            params.startToStart = guideline.getId();
            params.endToEnd = cl_parent_layout.getId();
            viewSwitcher.setLayoutParams(params);
        } else {
            // Otherwise: guideline at 1.0, switcher below the description and spanning the parent
            // from start to end.
            guideline.setGuidelinePercent(1.0f);
            params.topToBottom = tv_description.getId();
            params.startToStart = cl_parent_layout.getId();
            params.endToEnd = cl_parent_layout.getId();
            viewSwitcher.setLayoutParams(params);
        }
    }
    public void stream(String url) {
        // The progress bar stays up until the prepared or error listener hides it.
        this.pbLoadingVideo.setVisibility(View.VISIBLE);
        // Any earlier playback is paused and stopped before the new URI is set.
        this.videoView.pause();
        videoView.stopPlayback();
        Uri vidUri = Uri.parse(url);
        this.videoView.setVideoURI(vidUri);
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Show a preview frame and wait for the user to start playback
                videoView.seekTo(100);
                // Shows the controller created in setView so its play control is there for the
                // user.
                controller.show();
                pbLoadingVideo.setVisibility(View.INVISIBLE);
                // Pausing after the seek holds playback at the preview frame, 100 ms in.
                videoView.pause();
            }
        });
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                pbLoadingVideo.setVisibility(View.INVISIBLE);
                // Returning false reports the error as not handled here, so VideoView's own error
                // handling still runs.
                return false;
            }
        });
    }
}
