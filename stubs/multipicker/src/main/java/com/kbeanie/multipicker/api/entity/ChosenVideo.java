// Stand-in for multipicker's ChosenVideo: a picked video with its preview frame pictures.
package com.kbeanie.multipicker.api.entity;

public class ChosenVideo extends ChosenFile {
    private final String previewImage;
    private final String previewThumbnailSmall;

    public ChosenVideo(String originalPath, String previewImage, String previewThumbnailSmall) {
        super(originalPath);
        this.previewImage = previewImage;
        this.previewThumbnailSmall = previewThumbnailSmall;
    }

    /** Path of a JPEG of the video's first frame, or null when none could be made. */
    public String getPreviewImage() {
        return previewImage;
    }

    /** Path of a small JPEG of that frame, or null when none could be made. */
    public String getPreviewThumbnailSmall() {
        return previewThumbnailSmall;
    }
}
