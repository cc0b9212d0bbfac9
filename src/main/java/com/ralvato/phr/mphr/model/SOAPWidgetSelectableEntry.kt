/*
 * Holds the flags and option list for one selectable entry, with optional free-text comments.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class SOAPWidgetSelectableEntry(
    var isAdditionalComments: Boolean = false,
    var isIncludeOthers: Boolean = false,
    var isAddCommentsForYes: Boolean = false,
    var isAddCommentsForNo: Boolean = false,
    var optionList: ArrayList<OptionData> = ArrayList(),
    var additionalComments: String? = null,
)
