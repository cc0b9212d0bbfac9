/*
 * Four sync states: not synced, syncing, succeeded and failed.
 */
package com.ralvato.phr.mphr.model.database.entity

enum class SyncStatus {
    NOT_SYNCED,
    SYNCING,
    SYNC_SUCCESS,
    SYNC_FAILURE
}
