/*
 * Three kinds of change for syncing: add, update and delete.
 */
package com.ralvato.phr.mphr.model.database.entity

enum class SyncOperation {
    ADD,
    UPDATE,
    DELETE
}
