/*
 * Wraps one row of nine string fields for a selection list, with key as id and value as name. It
 * flattens the row to a Parcel, and CREATOR rebuilds it in the same field order.
 */
package com.sellelia.skyFamily.model

import android.os.Parcel
import android.os.Parcelable
import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModel

data class ListOfValue(
    val key: String,
    val master_id: String,
    val item_id: String,
    val lang_code: String,
    val value: String,
    val color_code: String,
    val sort: String,
    val is_enable: String,
    val remark: String
): SelectionListModel {

    /**
     * Kept outside the constructor, so data-class equals, hashCode and copy ignore it, and
     * writeToParcel does not store it: a copy from the parcel starts unselected.
     */
    var bSelected: Boolean = false

    override val id: String
        get() = key
    override val name: String
        get() = value

    override var isSelected: Boolean
        get() = bSelected
        set(selected) {
            bSelected = selected
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in constructor order, and createFromParcel reads back in that order, so reordering
     * either side shifts every value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(master_id)
        dest.writeString(item_id)
        dest.writeString(lang_code)
        dest.writeString(value)
        dest.writeString(color_code)
        dest.writeString(sort)
        dest.writeString(is_enable)
        dest.writeString(remark)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ListOfValue> {
            // Each !! throws if the parcel yields a null string.
            override fun createFromParcel(source: Parcel): ListOfValue = ListOfValue(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<ListOfValue?> = arrayOfNulls(size)
        }
    }
}
