package com.ralvato.phr.mphr.model

import java.util.ArrayList
import java.util.HashMap

import org.joda.time.DateTime

/**
 *  Data class to hold member availability data.
 *  memberAvailability hashmap maps dates to their
 *  respective [MemberAvailability] entries,
 *  memberWorkTiming holds the [MemberWorkTiming] entries
 *
 */
data class SlotMetaData(
    var memberAvailability: HashMap<DateTime, ArrayList<MemberAvailability>> = hashMapOf(),
    var showWaitingList: Boolean = false,
    var memberWorkTiming: ArrayList<MemberWorkTiming> = arrayListOf()
)
