// Stand-in for UwMediaPicker's context helpers: a short toast of a string resource.
package com.beltelio.uwmediapicker.helper

import android.content.Context
import android.widget.Toast

internal fun Context.toastStringRes(stringRes: Int) {
    Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show()
}
