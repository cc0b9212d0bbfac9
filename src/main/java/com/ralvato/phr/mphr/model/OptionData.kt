/*
 * Describes one selectable option that can hold nested child options, forming a tree marked with a
 * view level and an optional free-text "other" value. The type is parcelable: writeToParcel writes
 * each field, and the parcel constructor reads them back in the same order. Children are written
 * inline and read recursively.
 */
package com.ralvato.phr.mphr.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class OptionData(
    var optionString: String? = null,
    val isChecked: Boolean = false,
    var childrenOptionList: List<OptionData> = ArrayList(),
    var viewLevel: Int = 0,
    var isOther: Boolean = false,
    var otherValue:String? = null
) : Parcelable {

    // Observable selection state, seeded from the initial isChecked value; not parcelled
    var checked by mutableStateOf(isChecked)

    /**
     * Fields are read in exactly the order writeToParcel writes them, so changing the order on one
     * side misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        ArrayList<OptionData>().apply {
            // The child count comes first; for example, a count of 2 makes the loop read two full
            // child records, each of which reads its own children first.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(OptionData(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionString)
        // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)

        parcel.writeInt(childrenOptionList.size)
        for (child in childrenOptionList) {
            // Children are written directly, not through writeParcelable, so no class name is
            // stored and the reader must build each child as an OptionData.
            child.writeToParcel(parcel, flags)
        }

        parcel.writeInt(viewLevel)
        parcel.writeInt(if (isOther) 1 else 0)
        parcel.writeString(otherValue)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this creator to rebuild instances from a Parcel through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<OptionData> {
        override fun createFromParcel(parcel: Parcel): OptionData {
            return OptionData(parcel)
        }

        override fun newArray(size: Int): Array<OptionData?> {
            return arrayOfNulls(size)
        }
    }
}
