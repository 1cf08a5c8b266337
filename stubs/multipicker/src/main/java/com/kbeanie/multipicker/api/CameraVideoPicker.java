// Stand-in for multipicker's CameraVideoPicker: turns a camera video result into a ChosenVideo for its callback.
package com.kbeanie.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraVideoPicker {
    private final Fragment fragment;
    private boolean generateMetadata;
    private boolean generatePreviewImages = true;
    private int cacheLocation;
    private Bundle extras;
    private VideoPickerCallback callback;

    public CameraVideoPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Chosen videos carry no metadata here, so this only records the choice. */
    public void shouldGenerateMetadata(boolean generate) {
        generateMetadata = generate;
    }

    /** Recorded only; copies and previews go to the app's cache folder. */
    public void setCacheLocation(int location) {
        cacheLocation = location;
    }

    public void shouldGeneratePreviewImages(boolean generate) {
        generatePreviewImages = generate;
    }

    /** Capture intent extras; recorded only, as this picker is only handed results and starts no capture. */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setVideoPickerCallback(VideoPickerCallback callback) {
        this.callback = callback;
    }

    /** Reads the camera's result and reports the recorded video. */
    public void submit(Intent data) {
        if (callback == null) {
            return;
        }
        Context context = fragment.requireContext();
        List<Uri> uris = ChosenMedia.uris(data);
        if (uris.isEmpty()) {
            callback.onError("No video was recorded");
            return;
        }
        List<ChosenVideo> videos = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                String path = ChosenMedia.localPath(context, uri, ChosenMedia.folder(context));
                videos.add(ChosenMedia.video(path, ChosenMedia.folder(context), generatePreviewImages));
            }
        } catch (IOException e) {
            callback.onError(e.getMessage());
            return;
        }
        callback.onVideosChosen(videos);
    }
}
