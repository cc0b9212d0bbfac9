/*
 * Holds one appointment request as a mutable record: patient, physician, reason, status, up to
 * three date choices, start and end times kept as separate hour, minutes and session strings,
 * waiting-list flag, facility, visit type, duration and payment details. Every property has a
 * default, so an instance can be built empty and filled in later.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Generated equals and hashCode read every var, so changing a field alters the hash of an instance
 * already stored in a hash-based set or map.
 */
data class AppointmentRequest(
    var requestId: String? = null,
    var practicePatientId: String? = null,
    var physicianId: String? = null,
    var reason: String? = null,
    var appointmentType: String? = null,
    var appointmentStatus: String? = null,
    var timezone: String? = null,
    var physicianRemark: String? = null,
    var reminderOptions: String? = null,
    var reminderType: String? = null,
    var datePreference: String? = null,
    var dateChoice1: DateTime? = null,
    var dateChoice2: DateTime? = null,
    var dateChoice3: DateTime? = null,
    var timePreference: String? = null,
    var startHour: String? = null,
    var startMinutes: String? = null,
    var startSession: String? = null,
    var endHour: String? = null,
    var endMinutes: String? = null,
    var endSession: String? = null,

    var addAsWaitingList: Boolean = false,
    var facility: Facility? = null,
    var member: Member? = null,
    var isEnabled: Boolean = false,
    var visitType: VisitTypes? = null,
    var duration: Int? = null,
    var practiceId: String? = null,

    var receiptId: String? = null,
    var paymentInfo: PaymentInfo? = null
)
