/*
 * Groups a local frequency map id, scheduled time, reminder id and module type.
 */
package com.ralvato.phr.mphr.model

import org.joda.time.DateTime

class FrequencyAlarmMapCustomPOJO(
        var localFrequencyMapId: Long = 0,
        var scheduledTime: DateTime? = null,
        var reminderId: String? = null,
        var moduleType: String? = null
)
