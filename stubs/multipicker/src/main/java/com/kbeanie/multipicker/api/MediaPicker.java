// Stand-in for multipicker's MediaPicker: picks pictures and videos through the system and reports them as local files.
package com.kbeanie.multipicker.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.MediaPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaPicker {
    /** The request code of pickMedia's intent; callers pass that result to submit. */
    static final int PICK_MEDIA = 10888;

    private final Fragment fragment;
    private boolean allowMultiple;
    private boolean generateThumbnails = true;
    private MediaPickerCallback callback;

    public MediaPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public void allowMultiple() {
        allowMultiple = true;
    }

    /** Pictures get no thumbnails here, so this only records the choice; videos always get previews. */
    public void shouldGenerateThumbnails(boolean generate) {
        generateThumbnails = generate;
    }

    public void setMediaPickerCallback(MediaPickerCallback callback) {
        this.callback = callback;
    }

    /** Opens the system picker for pictures and videos. */
    public void pickMedia() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        fragment.startActivityForResult(intent, PICK_MEDIA);
    }

    /** Reads the picker's result and reports the pictures and videos in it. */
    public void submit(Intent data) {
        if (callback == null) {
            return;
        }
        Context context = fragment.requireContext();
        List<Uri> uris = ChosenMedia.uris(data);
        if (uris.isEmpty()) {
            callback.onError("Nothing was picked");
            return;
        }
        File folder = ChosenMedia.folder(context);
        List<ChosenImage> images = new ArrayList<>();
        List<ChosenVideo> videos = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                String type = ChosenMedia.mimeType(context, uri);
                if (type.startsWith("image/")) {
                    images.add(new ChosenImage(ChosenMedia.localPath(context, uri, folder)));
                } else if (type.startsWith("video/")) {
                    videos.add(ChosenMedia.video(ChosenMedia.localPath(context, uri, folder), folder, true));
                }
            }
        } catch (IOException e) {
            callback.onError(e.getMessage());
            return;
        }
        callback.onMediaChosen(images.isEmpty() ? null : images, videos.isEmpty() ? null : videos);
    }
}
