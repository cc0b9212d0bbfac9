/*
 * Holds a diagnosis: long and short text, a code with its type and version, an approval flag and a
 * Joda-Time local update time.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

/**
 * isApproved is nullable but defaults to false rather than null.
 */
data class Diagnosis(
    var diagnosisId: String? = null,
    var diagnosisLong: String? = null,
    var diagnosisShort: String? = null,
    var code: String? = null,
    var codeType: String? = null,
    var isApproved: Boolean? = false,
    var codeVersion: String? = null,
    var localUpdatedTime: DateTime? = null,
)
