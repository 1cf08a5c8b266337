// Stand-in for UwMediaPicker's media model: one picked file by its path and type.
package com.beltelio.uwmediapicker.model

data class UwMediaPickerMediaModel(
    val mediaPath: String,
    val mediaType: UwMediaPickerMediaType
)
