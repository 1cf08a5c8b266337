/*
 * Shows one SaleSkyFile as a video page: the view gets a media controller and the file's getFile()
 * string as its video URI, and playback is paused whenever the fragment pauses.
 */
package com.sellelia.skyFamily.activity_media_view_page.page;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

/**
 * A video page with play controls; playback stops when the page is left.
 */
public class VideoPageFragment extends BaseMediaViewPageFragment {
    private VideoView vvVideo;

    public static VideoPageFragment newInstance(SaleSkyFile file) {
        return withFile(new VideoPageFragment(), file);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_media_view_video, container, false);
        vvVideo = view.findViewById(R.id.vv_video);
        vvVideo.setMediaController(new MediaController(getContext()));
        // Only the URI is set here; nothing calls start(), so playback begins when the user
        // presses play in the controller.
        vvVideo.setVideoURI(Uri.parse(mFile.getFile()));
        return view;
    }

    @Override
    public void onPause() {
        vvVideo.pause();
        super.onPause();
    }
}
