/*
 * A data class that pairs a procedure ID with a practice patient ID, adding an optional date
 * range, an entry date, notes, flags and an optional ProceduresList.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * Every field has a default, so no arguments are needed; the toString property sits beside the
 * generated toString() function without clashing with it.
 */
data class ProceduresMap(
        var proceduresMapId: String? = null,
        var procedureId: String? = null,
        var practicePatientId: String? = null,
        var fromDate: DateTime? = null,
        var toDate: DateTime? = null,
        var dateOfEntry: DateTime? = null,
        var notes: String? = null,
        var isSelected: Boolean = false,
        var isHealthPassport: Boolean = false,
        var procedure: ProceduresList? = null,
        var toString: String = ""
)
