/*
 * Defines a Room table row for a medication that can also travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, Creator rebuilds an instance by reading them
 * back in that same order, and CREATOR is how Android finds that Creator.
 */
package com.ralvato.phr.mphr.model.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * A medications entity object that represents
 * medications in the database.
 */
@Entity
data class Medications (
    @field:PrimaryKey(autoGenerate = true)
    var localMedicationId: Long = 0,
    var medicationId: String? = null,
    var directions: String? = null,
    var genericDrugName: String? = null,
    var isDeleted: Boolean = false,
    var startDate: DateTime? = null,
    var endDate: DateTime? = null,
    var practicePatientId: String? = null,
    var practiceId: String? = null
) : Parcelable {
    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localMedicationId)
        out.writeString(medicationId)
        out.writeString(directions)
        out.writeString(genericDrugName)
        // The flag is written as 1 or 0, and the reader turns any nonzero value back into true.
        out.writeInt(if (isDeleted) 1 else 0)
        // Joda DateTime is Serializable, so the nullable dates go through Java serialization.
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeString(practicePatientId)
        out.writeString(practiceId)
    }

    class Creator : Parcelable.Creator<Medications> {
        override fun createFromParcel(parcel: Parcel): Medications {
            // The reads must follow the write order exactly; swapping two readString calls would
            // silently put, for example, directions into medicationId.
            return Medications(
                localMedicationId = parcel.readLong(),
                medicationId = parcel.readString(),
                directions = parcel.readString(),
                genericDrugName = parcel.readString(),
                isDeleted = (parcel.readInt() != 0),
                startDate = parcel.readSerializable() as DateTime?,
                endDate = parcel.readSerializable() as DateTime?,
                practicePatientId = parcel.readString(),
                practiceId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Medications?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Medications> = Creator()
    }
}
