/*
 * Holds one flowsheet entry, with its value and comments, as mutable properties.
 */
package com.ralvato.phr.mphr.model

/**
 * Every property has a default, null or false, allowing no-argument construction.
 */
data class FlowsheetEntries (
    var flowSheetEntryId: String? = null,
    var flowSheetId: String? = null,
    var name: String? = null,
    var type: String? = null,
    var position: Int? = null,
    var unit: String? = null,
    var option: String? = null,
    var fieldType: String? = null,
    var addAdditionalNotes: Boolean = false,
    var additionalNotesLabel: String? = null,
    var value: String? = null,
    var comments:String? = null
)
