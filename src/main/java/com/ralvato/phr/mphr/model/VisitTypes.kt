/*
 * Describes a visit type, with an Int duration and a nullable deletion flag.
 */
package com.ralvato.phr.mphr.model

data class VisitTypes(
    var visittypeId : String? = null,
    var visitType : String? = null,
    var duration : Int? = null,
    var visittypeColor : String? = null,
    var charge : String? = null,
    var appointmentMode : String? = null,
    var isDeleted : Boolean? = null
)
