/*
 * One dated entry holding a note and a string value; every field is nullable.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class ParamHistoryEntryPOJO(
    var date: DateTime? = null,
    var note: String? = null,
    var value: String? = null
)
