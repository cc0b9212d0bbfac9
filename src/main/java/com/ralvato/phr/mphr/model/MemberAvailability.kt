/*
 * Holds an optional Joda DateTime start and end, both null by default.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

data class MemberAvailability(
    var startTime: DateTime? = null,
    var endTime: DateTime? = null
)
