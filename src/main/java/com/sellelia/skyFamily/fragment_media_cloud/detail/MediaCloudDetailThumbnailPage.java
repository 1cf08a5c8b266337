/*
 * Displays one file's thumbnail inside the detail pager and reports back to its listener. Tapping
 * the image reports a click, and each resume reports this page's file as selected. The file is
 * kept in saved state. After recreation, the listener is taken to be the parent fragment, so the
 * page must live in a MediaCloudDetailFragment's child fragment manager.
 */
package com.sellelia.skyFamily.fragment_media_cloud.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;

public class MediaCloudDetailThumbnailPage extends Fragment {

    private MediaFile mediaFile;

    private ImageView iv_thumbnail;

    private ThumbnailPageListener thumbnailPageListener;

    /**
     * File and listener are held in plain fields, not arguments. onSaveInstanceState keeps only
     * the file.
     */
    public static MediaCloudDetailThumbnailPage newInstance(MediaFile mediaFile, ThumbnailPageListener thumbnailPageListener) {
        MediaCloudDetailThumbnailPage pageFragment = new MediaCloudDetailThumbnailPage();

        pageFragment.mediaFile = mediaFile;
        pageFragment.thumbnailPageListener = thumbnailPageListener;

        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mediaFile = savedInstanceState.getParcelable("mediaFile");
            // The cast relies on MediaCloudDetailFragment being the parent, since it adds these
            // pages through its child fragment manager.
            thumbnailPageListener = (MediaCloudDetailFragment) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("mediaFile", mediaFile);

        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_cloud_detail_thumbnail_page, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iv_thumbnail = view.findViewById(R.id.iv_thumbnail);

        Glide.with(getActivity())
                .load(mediaFile.getUrl().getThumbnail_path())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.img_default)
                .fitCenter()
                .error(R.drawable.img_default)
                .into(iv_thumbnail);

        iv_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnailPageListener.onPageClicked();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume serves as the selection signal, because the pager resumes only its current page.
        thumbnailPageListener.onPageSelected(mediaFile);
    }
}
