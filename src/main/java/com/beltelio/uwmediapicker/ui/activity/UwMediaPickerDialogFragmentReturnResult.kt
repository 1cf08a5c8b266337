/*
 * Finishes the picker: shows a progress dialog, compresses the selected media on the IO dispatcher
 * if settings enable it, then closes the dialog, shows a toast if any item failed, passes the
 * selected list to the callback and dismisses the fragment.
 */
package com.beltelio.uwmediapicker.ui.activity

import com.beltelio.uwmediapicker.R
import com.beltelio.uwmediapicker.helper.toastStringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UwMediaPickerDialogFragment.returnResult() {
    val progressDialog = progressDialog
    progressDialog.show()

    var isSomeMediaSelectFail = false

    try {
        if (settings.imageCompressionEnabled) {
            withContext(Dispatchers.IO) {
                compressSelectedMedia(this@returnResult, selectedMediaListFlow) {
                    isSomeMediaSelectFail = true
                }
            }
        }
    } finally {
        // Runs in finally so the progress dialog closes even when compression throws or the
        // coroutine is cancelled.
        progressDialog.dismiss()
    }

    if (isSomeMediaSelectFail) {
        requireContext().toastStringRes(
            R.string.uwmediapicker_toast_error_some_media_select_failed
        )
    }

    resultCallback?.invoke(selectedMediaList)
    dismiss()
}
