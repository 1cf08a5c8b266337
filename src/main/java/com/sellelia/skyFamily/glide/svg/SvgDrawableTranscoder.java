/*
 * Glide transcoder that turns a decoded SVG into a PictureDrawable by recording the SVG into an
 * android Picture.
 */
package com.sellelia.skyFamily.glide.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, Options options) {
        // The picture is sized from the SVG's document width and height, which the decoder may
        // already have set from the requested size.
        Picture picture = toTranscode.get().renderToPicture();
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        return new SimpleResource<>(pictureDrawable);
    }
}
