/*
 * Maps SyncOperation values to fixed integer codes for Room storage and back again: ADD is 1,
 * UPDATE is 2 and DELETE is 3, and null stays null.
 */
package com.ralvato.phr.mphr.model.database.converter

import androidx.room.TypeConverter
import com.ralvato.phr.mphr.model.database.entity.SyncOperation

class SyncOperationConverter {
    @TypeConverter
    fun syncOperationToInt(syncOperation: SyncOperation?): Int? {
        return when (syncOperation) {
            SyncOperation.ADD -> 1
            SyncOperation.UPDATE -> 2
            SyncOperation.DELETE -> 3
            null -> null
        }
    }
    @TypeConverter
    fun intToSyncOperation(intValue: Int?): SyncOperation? {
        // Any other integer reads back as null, so an unknown stored code looks the same as a
        // missing one.
        return when (intValue) {
            1 -> SyncOperation.ADD
            2 -> SyncOperation.UPDATE
            3 -> SyncOperation.DELETE
            null -> null
            else -> null
        }
    }
}
