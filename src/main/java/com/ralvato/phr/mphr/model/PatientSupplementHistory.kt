/*
 * Holds one supplement intake record (date range, dosage, frequency, route, refills,
 * instructions), mostly as strings; every property is mutable and defaults to null, so an instance
 * can start empty and be filled field by field.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Generated equals, hashCode and copy cover every constructor property, including the nested
 * dosageUnit.
 */
data class PatientSupplementHistory(
        var supplementHistoryId: String? = null,
        var supplementMapId: String? = null,
        var fromDate: DateTime? = null,
        var toDate: DateTime? = null,
        var dosage: String? = null,
        var dosageUnitId: String? = null,
        var frequency: String? = null,
        var intake: String? = null,
        var intakeUnit: String? = null,
        var monitoringPeriod: String? = null,
        var intakeRoute: String? = null,
        var comments: String? = null,
        var numberOfRefills
                : String? = null,
        var durationInDays: String? = null,
        var intakeWhen: String? = null,
        var numberOfIntake: String? = null,
        var dosageUnit: DosageUnit? = null,
        var instructions: String? = null

)
