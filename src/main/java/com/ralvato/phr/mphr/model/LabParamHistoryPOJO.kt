/*
 * Groups one named parameter's history entries, with a nullable string-value flag.
 */
package com.ralvato.phr.mphr.model

import java.util.ArrayList

data class LabParamHistoryPOJO(
    var paramName: String? = null,
    var isStringValue: Boolean? = null,
    var paramHistoryEntryList: ArrayList<ParamHistoryEntryPOJO> = ArrayList()
)
