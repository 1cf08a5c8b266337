/*
 * Shows the file's original image in a PhotoView, which gives pinch zoom. Glide loads it and shows
 * the default image both while loading and when loading fails.
 */
package com.sellelia.skyFamily.activity_media_view_page.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

/**
 * An image page with pinch zoom.
 */
public class ImagePageFragment extends BaseMediaViewPageFragment {

    public static ImagePageFragment newInstance(SaleSkyFile file) {
        return withFile(new ImagePageFragment(), file);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_media_view_image, container, false);
        PhotoView pvImage = view.findViewById(R.id.pv_image);
        // Glide.with(this) ties the load to this fragment's lifecycle, so it is paused and cleared
        // along with the fragment.
        Glide.with(this).load(mFile.getOriginalImage())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .into(pvImage);
        return view;
    }
}
