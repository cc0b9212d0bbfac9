/*
 * Holds one prescription record as a mutable value, with counts and dosages kept as strings and
 * dates as Joda DateTime.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every property defaults to null, so an empty instance can be built and filled in later; equals
 * and copy cover all seventeen properties.
 */
data class PatientPrescriptionHistory (
    var dosageWithUnit : String? = null,
    var intake: String? = null,
    var intakeRoute: String? = null,
    var intakeWhen: String? = null,
    var intakeUnit: String? = null,
    var noOfIntakes: String? = null,
    var dosage: String? = null,
    var dosageUnit: String? = null,
    var dosageUnitId: String? = null,
    var fromDate: DateTime? = null,
    var toDate: DateTime? = null,
    var medicalConditionId: String? = null,
    var medicalConditionName: String? = null,
    var refills: String? = null,
    var comments: String? = null,
    var patientId: String?= null,
    var prescriptionHistoryId: String?= null
)
