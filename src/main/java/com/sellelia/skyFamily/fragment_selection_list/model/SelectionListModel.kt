/*
 * Contract for parcelable items that a selection list shows and marks selected.
 */
package com.sellelia.skyFamily.fragment_selection_list.model

import android.os.Parcelable

interface SelectionListModel: Parcelable {

    val id: String
    val name: String

    var isSelected: Boolean
}
