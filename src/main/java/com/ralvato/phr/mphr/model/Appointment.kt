/*
 * Holds one appointment's details as a mutable record; every property has a default, so an
 * instance can be built empty and then filled in field by field.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Equality, hashCode, copy and toString cover every constructor property, so changing any var
 * after storing an instance in a hash-based set or map changes its hash code.
 */
data class Appointment(
    var appointmentId: String? = null,
    var appointmentDate: DateTime? = null,
    var appointmentStartTime: DateTime? = null,
    var appointmentEndTime: DateTime? = null,
    var timezone: String? = null,
    var appointmentType: String? = null,
    var statusId: String? = null,
    var reminderType: String? = null,
    var physicianRemark: String? = null,
    var reason : String? = null,
    var physicianId : String? = null,
    var facilityId : String? = null,
    var modifiedDate: DateTime? = null,
    var lastModifiedTime: DateTime? = null,
    var member: Member? = null,
    var patient: Patient? = null,
    var facilityName: String? = null,
    var visitTypeDetail: VisitTypeDetail? = null,
    var appointmentStatus: AppointmentStatus? = null,
    var durationInMinutes : Int? = null,
    var datePreference: String? = null,
    var timePreference: String? = null,
    var practiceId: String? = null,
    var appointmentCode: Int? = null,
    var isQuestionnairePresent : Boolean = false,
    var questionnaireCount : Int = 0,
    var teleMode: String? = null,
    var appointmentCancelOption: String? = null
)
