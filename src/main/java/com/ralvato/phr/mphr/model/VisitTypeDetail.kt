/*
 * Holds one visit type's settings as nullable text.
 */
package com.ralvato.phr.mphr.model

/**
 * Even duration and charge are Strings; each defaults to null.
 */
data class VisitTypeDetail(
        var visitTypeId : String? = null,
        var visitTypeDuration : String? = null,
        var visitTypeColor : String? = null,
        var visitTypeAppointmentMode : String? = null,
        var visitTypeCharge : String? = null,
        var visitType : String? = null
)
