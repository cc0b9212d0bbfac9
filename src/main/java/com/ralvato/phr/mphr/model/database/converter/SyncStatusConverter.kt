/*
 * Maps SyncStatus values to the integer codes 1 to 4 that Room stores, and back again, with null
 * passing through unchanged.
 */
package com.ralvato.phr.mphr.model.database.converter

import androidx.room.TypeConverter
import com.ralvato.phr.mphr.model.database.entity.SyncStatus

class SyncStatusConverter {
    @TypeConverter
    fun syncStatusToInt(syncStatus: SyncStatus?): Int? {
        return when (syncStatus) {
            SyncStatus.NOT_SYNCED -> 1
            SyncStatus.SYNCING -> 2
            SyncStatus.SYNC_SUCCESS -> 3
            SyncStatus.SYNC_FAILURE -> 4
            null -> null
        }
    }
    @TypeConverter
    fun intToSyncStatus(intValue: Int?): SyncStatus? {
        // These numbers are what existing rows hold, so reassigning them would change the status
        // those rows read back as, and any unlisted value becomes null.
        return when (intValue) {
            1 -> SyncStatus.NOT_SYNCED
            2 -> SyncStatus.SYNCING
            3 -> SyncStatus.SYNC_SUCCESS
            4 -> SyncStatus.SYNC_FAILURE
            null -> null
            else -> null
        }
    }
}
