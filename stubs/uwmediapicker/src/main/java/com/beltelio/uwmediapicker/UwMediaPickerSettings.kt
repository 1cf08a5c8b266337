// Stand-in for UwMediaPicker's settings: the gallery mode and whether picked pictures are recompressed.
package com.beltelio.uwmediapicker

internal class UwMediaPickerSettings(
    val galleryMode: UwMediaPicker.GalleryMode = UwMediaPicker.GalleryMode.ImageAndVideoGallery,
    val imageCompressionEnabled: Boolean = false
)
