/*
 * Holds one supplement record as a Room table row and as a Parcelable. writeToParcel and
 * createFromParcel must handle the nine fields in the same order, or values land in the wrong
 * properties.
 */
package com.ralvato.phr.mphr.model.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * With autoGenerate, a localSupplementId of 0 tells Room to assign a new key on insert.
 */
@Entity
data class Supplements(

    @PrimaryKey(autoGenerate = true) var localSupplementId: Long = 0L,
    var supplementId: String? = null,
    var directions: String? = null,
    var genericDrugName: String? = null,
    var isDeleted: Boolean = false,
    var fromDate: DateTime? = null,
    var toDate: DateTime? = null,
    var practicePatientId: String? = null,
    var practiceId: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localSupplementId)
        parcel.writeString(supplementId)
        parcel.writeString(directions)
        parcel.writeString(genericDrugName)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        // Joda DateTime is Serializable, and a null date is written and read back as null.
        parcel.writeSerializable(fromDate)
        parcel.writeSerializable(toDate)
        parcel.writeString(practicePatientId)
        parcel.writeString(practiceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Supplements> {
        override fun createFromParcel(parcel: Parcel): Supplements {
            return Supplements(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as DateTime?,
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Supplements?> {
            return arrayOfNulls(size)
        }
    }
}
