/*
 * Holds one flowsheet as a mutable record: nullable settings, an entry list that starts empty, and
 * editing off by default.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

import org.joda.time.DateTime

/**
 * Generated equals and hashCode include the mutable entry list, and the toString property does not
 * replace the generated toString() method.
 */
data class Flowsheets(
    var flowSheetId: String? = null,
    var name: String? = null,
    var createdBy: String? = null,
    var createdOn: String? = null,
    var lastModifiedOn: DateTime? = null,
    var dataInRows: Boolean? = null,
    var showTime: Boolean? = null,
    var isAscending: Boolean? = null,
    var assignToAllPatients: Boolean? = null,
    var isDeleted: Boolean? = null,
    var shareToAllPatients: Boolean? = null,
    var fillFrequency: String? = null,
    var flowsheetEntries: ArrayList<FlowsheetEntries> = ArrayList(),
    var practiceId: String? = null,
    var allowEdit: Boolean = false,
    var toString: String = ""
)
