// Stand-in for UwMediaPicker's media type: picture or video.
package com.beltelio.uwmediapicker.model

enum class UwMediaPickerMediaType {
    IMAGE,
    VIDEO
}
