/*
 * Mutable record of one template entry, holding scale bounds, rating labels, an answer list and
 * display and deletion flags, each with a default so it can be built empty.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

/**
 * Generated equals and copy use all fifteen properties, and copy shares the same list objects
 * instead of duplicating them.
 */
data class IntakeQuestTemplateEntry(
    var entryId: String = "",
    var templateId: String = "",
    var notes: String? = null,
    var notesType: String? = null,
    var isMultiChoice: Boolean = false,
    var fromScale: Int? = null,
    var ratingDescription: ArrayList<String> = arrayListOf(),
    var toScale: Int? = null,
    var position: Int? = null,
    var isDeleted: Boolean = false,
    var isMandatory: Boolean = false,
    var answersList: ArrayList<String>? = arrayListOf(),
    var toBeDeleted: Boolean = false,
    var isCollapsible: Boolean = true,
    var expandByDefault: Boolean = false
)
