/*
 * Nullable pair linking an appointment id to a visit type id.
 */
package com.ralvato.phr.mphr.model

data class AppointmentVisitMap(
    var appointmentId: String? = null,
    var visittypeId: String? = null
)
