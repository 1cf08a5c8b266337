// Stand-in for UwMediaPicker's entry point: a builder that opens the picker dialog over a fragment.
package com.beltelio.uwmediapicker

import androidx.fragment.app.Fragment
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel
import com.beltelio.uwmediapicker.ui.activity.UwMediaPickerDialogFragment

class UwMediaPicker private constructor(private val fragment: Fragment) {
    enum class GalleryMode {
        /** Lists the device's pictures and videos together. */
        ImageAndVideoGallery
    }

    private var galleryMode = GalleryMode.ImageAndVideoGallery

    fun setGalleryMode(galleryMode: GalleryMode): UwMediaPicker {
        this.galleryMode = galleryMode
        return this
    }

    /** Opens the picker; callback gets the picked media when the user confirms. */
    fun launch(callback: (List<UwMediaPickerMediaModel>) -> Unit) {
        val dialog = UwMediaPickerDialogFragment()
        dialog.settings = UwMediaPickerSettings(galleryMode)
        dialog.resultCallback = callback
        dialog.show(fragment.childFragmentManager, UwMediaPickerDialogFragment::class.java.simpleName)
    }

    companion object {
        fun with(fragment: Fragment): UwMediaPicker = UwMediaPicker(fragment)
    }
}
