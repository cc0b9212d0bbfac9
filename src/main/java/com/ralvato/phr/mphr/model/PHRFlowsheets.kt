/*
 * Mutable flowsheet record whose fields all default to null, except the entry list, which starts
 * empty.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

import org.joda.time.DateTime

/**
 * The date is a Joda DateTime, while time stays a plain string.
 */
data class PHRFlowsheets(
    var phrFlowsheetId: String? = null,
    var practicePatientId: String? = null,
    var flowSheetId: String? = null,
    var time: String? = null,
    var date: DateTime? = null,
    var flowsheetEntries: ArrayList<FlowsheetEntries> = arrayListOf(),
    var practiceId: String? = null,
    var toString: String? = null
)
