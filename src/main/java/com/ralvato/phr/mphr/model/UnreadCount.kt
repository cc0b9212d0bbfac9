package com.ralvato.phr.mphr.model

/**
 * Unread and pending counts of a patient, one per module. Every count starts at 0.
 */
data class UnreadCount(
    var billingCount: Int = 0,
    var labUnreadCount: Int = 0,
    var messageUnreadCount: Int = 0,
    var practiceAnnouncementCount: Int = 0,
    var questionnaireUnfilledCount: Int = 0,
    var documentUnreadCount: Int = 0,
    var upcomingAppointmentCount: Int = 0,
    var visitSummaryUnreadCount: Int = 0
)
