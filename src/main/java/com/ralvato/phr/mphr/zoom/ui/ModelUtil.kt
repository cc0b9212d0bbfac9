/*
 * Collects shared string constants for the meeting screens in a companion object. They cover keys
 * such as topic, display name, zak, meeting number and start time, plus the HOST and ATTENDEE
 * values for the user type key.
 */
package com.ralvato.phr.mphr.zoom.ui

class ModelUtil {
    companion object {
        const val zmTopic: String = "zmTopic"
        const val zmUserDisplayName: String = "zmUserDisplayName"
        const val zmUserTypeIntent: String = "userType"
        const val zmZakIntent: String = "zak"
        const val zmMeetingNumIntent: String = "meetingNum"
        const val zmIsMinimizedIntent: String = "isMinimized"
        const val zmToFinish: String = "zmToFinish"
        const val zmSwitchScreen: String = "zmSwitchScreen"
        /**
         * Indicates whether the meeting is from an appointment or not
         */
        const val zmMeetingFromAppointment: String = "fromAppointment"
        const val zmStartTime: String = "zmStartTime"
        /**
         * These values go with the userType key. They are upper-case, so any plain string
         * comparison against them must match that case.
         */
        const val zmUserTypeHost: String = "HOST"
        const val zmUserTypeAttendee: String = "ATTENDEE"
        const val zmUserIdIntent: String = "UserId"
    }
}
