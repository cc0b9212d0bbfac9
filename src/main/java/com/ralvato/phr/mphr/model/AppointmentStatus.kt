/*
 * Mutable appointment status record whose fields are all nullable and default to null when unset.
 */
package com.ralvato.phr.mphr.model

data class AppointmentStatus(
    var statusId: String? = null,
    var status: String? = null,
    var statusColor: String? = null,
    var isSystemGenerated: Boolean? = null,
    var isDeleted: Boolean? = null,
    var position: Int? = null,
    var isDefaultStatus: Boolean? = null
)
