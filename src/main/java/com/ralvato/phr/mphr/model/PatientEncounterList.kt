/*
 * Carries one patient encounter record: ids, a Joda DateTime, a reason, a file id and linked
 * consultation, member and facility objects.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every field except readStatus is nullable and defaults to null; readStatus starts false.
 */
data class PatientEncounterList(
    var patientEncounterId: String? = null,
    var practiceId: String? = null,
    var physicianId: String? = null,
    var patientId: String? = null,
    var date: DateTime? = null,
    var reason: String? = null,
    var fileId: String? = null,
    var consultation: Consultation? = null,
    var member: Member? = null,
    var facility: Facility? = null,
    var readStatus:Boolean=false
)
