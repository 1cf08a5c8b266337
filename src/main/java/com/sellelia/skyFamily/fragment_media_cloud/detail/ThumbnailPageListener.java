/*
 * Lets a thumbnail page tell its host which file became current and when the thumbnail was tapped.
 */
package com.sellelia.skyFamily.fragment_media_cloud.detail;

import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;

public interface ThumbnailPageListener {

    void onPageSelected(MediaFile mediaFile);
    void onPageClicked();
}
