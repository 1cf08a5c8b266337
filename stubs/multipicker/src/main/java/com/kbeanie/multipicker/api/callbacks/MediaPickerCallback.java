// Stand-in for multipicker's MediaPickerCallback: receives picked pictures and videos, or an error.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.util.List;

public interface MediaPickerCallback {
    /** Either list is null when nothing of its kind was picked. */
    void onMediaChosen(List<ChosenImage> images, List<ChosenVideo> videos);

    void onError(String message);
}
