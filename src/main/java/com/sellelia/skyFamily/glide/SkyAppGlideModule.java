/*
 * Registers SVG support with Glide: a decoder turns an InputStream into an SVG, and a transcoder
 * turns the SVG into a PictureDrawable. Together they let a request for a PictureDrawable load SVG
 * data.
 */
package com.sellelia.skyFamily.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;
import com.sellelia.skyFamily.glide.svg.SvgDecoder;
import com.sellelia.skyFamily.glide.svg.SvgDrawableTranscoder;

import java.io.InputStream;

/**
 * The app's Glide module: lets GlideApp requests decode SVG thumbnails into PictureDrawable.
 */
@GlideModule
public class SkyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // register adds the SVG-to-PictureDrawable transcoder. append adds the stream decoder
        // after Glide's own decoders for InputStream.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip modules declared in the AndroidManifest, so this
        // annotated module configures it.
        return false;
    }
}
