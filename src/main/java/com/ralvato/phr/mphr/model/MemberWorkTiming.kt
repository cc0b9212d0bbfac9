/*
 * Mutable data holder for one working slot of a member at a facility on a given day; every field
 * starts null except isMemberWorking, which defaults to true.
 */
package com.ralvato.phr.mphr.model

data class MemberWorkTiming(
    var memberTimingId: String? = null,
    var memberId: String? = null,
    var facilityId: String? = null,
    var dayOfWeek: Int? = null,
    var isVisiting: Boolean? = null,
    var visitNo: String? = null,
    var startTime: String? = null,
    var startSession: String? = null,
    var endTime: String? = null,
    var endSession: String? = null,
    var onlineAppSlot: Boolean? = null,
    var tokenCount: Int? = null,
    var isMemberWorking: Boolean = true
)
