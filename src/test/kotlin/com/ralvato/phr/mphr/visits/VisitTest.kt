/*
 * Drives the app's video visit, visit summary and appointment reminder through its screens under
 * AppTestRunner. Each test seeds records with AppFlow.seed or opens a module, acts as the user
 * through VisitFlow's row search and clicks, then checks the screens that open, the requests the
 * server saw and the records it stores. The video test also listens on the ZoomSDK meeting service
 * and feeds failure statuses into the meeting screen to count reconnects. The reminder test runs
 * the job service by hand and compares the one scheduled alarm with the stored appointment times.
 */
package com.ralvato.phr.mphr.visits

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity
import com.ralvato.phr.mphr.ui.videocall.VideoCallActivity
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.AlarmManager
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService
import com.ralvato.phr.mphr.service.reminders.NotificationBroadcastReceiver
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import zalsabex.CharmVideoCallActivity
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Join a video visit; visit summaries and a summary's PDF. */
@RunWith(AppTestRunner::class)
class VisitTest {

    @Test
    fun joinAVideoVisitThatStartsInTenMinutesAndLeaveWhenTheMeetingEnds() {
        // The seed format drops the seconds (a start of 14:37:52 is stored as 14:37:00), and the
        // row is then looked for by "02:37 PM", so both sides agree on the minute.
        val start = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(10)
        // The record's TIMEZONE is UTC, matching the UTC clock that start and the day check below
        // use.
        AppFlow.seed("appointments", """{"PATIENT_ID":"5001","PRACTICE_ID":"1001","APPOINTMENT_ID":"7131",
            "APPOINTMENT_DATE":"${start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:00"))}","STATUS":"Confirmed","STATUS_ID":"1",
            "APPOINTMENT_TYPE":"Video Consult","REASON":"Rash","FACILITY_ID":"2001","FACILITY_NAME":"Riverside Main Office","TIMEZONE":"UTC",
            "APPOINTMENT_CANCEL_OPTION":"","FULL_NAME":"Alice Moreno","PREFIX":"Dr","PHYSICIAN_ID":"3001"}""")
        val list = AppFlow.openModule("appointment") as AppointmentActivity
        // Ten minutes before midnight the visit falls on the next day, which the list shows by its date.
        val day = if (start.toLocalDate() == LocalDate.now(ZoneOffset.UTC)) "Today" else start.format(DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH))
        // The row must show both the time and the day text; VisitFlow.row scrolls the upcoming
        // list until one does.
        val row = VisitFlow.row(list.activityAppointmentBinding.appointmentListUpcomingAppointmentRV, start.format(DateTimeFormatter.ofPattern("hh:mm a")), day)
        val join = row.findViewById<View>(R.id.appointmentListVideoCamLayout)!!
        // The camera layout must be visible in the row before it is tapped.
        assertTrue(join.isShown)
        join.performClick()
        // The test hears the meeting as the app does.
        val statuses = mutableListOf<MeetingStatus?>()
        ZoomSDK.getInstance().meetingService.addListener(object : MeetingServiceListener {
            override fun onMeetingStatusChanged(status: MeetingStatus?, errorCode: Int, internalErrorCode: Int) { statuses.add(status) }
            override fun onMeetingParameterNotification(parameter: MeetingParameter?) {}
        })
        // The tap must have started VideoCallActivity, and that screen must in turn start
        // CharmVideoCallActivity.
        val visit = AppFlow.above(list) as VideoCallActivity
        val meeting = AppFlow.next(visit) as CharmVideoCallActivity
        // Exactly one video request for the seeded patient 5001 and appointment 7131.
        assertEquals(1, AppFlow.server().requests("GET", "/api/phr/v2/patients/5001/appointments/7131/video").size)
        // Both extras are joined into one string so that a single assertion checks the meeting
        // number and the token.
        assertEquals("7131 meeting-7131", "${meeting.intent.getStringExtra("meetingNum")} ${meeting.intent.getStringExtra("cvlSdkJwt")}")
        // The message carries the statuses heard so far, so a timeout shows how far the join got.
        AppFlow.waitUntil(what = "the meeting joined: $statuses") { MeetingStatus.MEETING_STATUS_INMEETING in statuses }
        assertTrue(ZoomSDK.getInstance().isInitialized)
        // The SDK reports the meeting failed, and failed again after the retry (a wrong number or an
        // expired token fails each time): the join is tried once more, not again and again.
        repeat(2) {
            // Calls the meeting screen's own callback directly, as the SDK would, with error code
            // 1.
            meeting.onMeetingStatusChanged(MeetingStatus.MEETING_STATUS_FAILED, 1, 0)
            AppFlow.idle()
        }
        // Two CONNECTING statuses are the first join's and the one retry's; a retry after the
        // second failure would make three.
        assertEquals(2, statuses.count { it == MeetingStatus.MEETING_STATUS_CONNECTING })
        // The meeting ends (the user leaves it in the meeting's own screen): both screens close.
        ZoomSDK.getInstance().inMeetingService.leaveCurrentMeeting(false)
        AppFlow.waitUntil(what = "the meeting screen closed") { meeting.isFinishing }
        // Resumes the visit screen by hand, as happens when the screen above it closes; once the
        // meeting has ended it must finish then.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(visit)
        assertTrue(visit.isFinishing)
    }

    @Test
    fun visitSummariesListAndOneSummaryOpensAsAPdf() {
        val summaries = AppFlow.openModule("visit")
        val list = summaries.findViewById<RecyclerView>(R.id.visitSummaryListRV)!!
        // This test seeds nothing, so the row with this date, office, doctor and reason comes from
        // the data the server starts with.
        VisitFlow.row(list, "Feb 20 2024", "Riverside Main Office - Dr. Alice Moreno", "Cough").performClick()
        val detail = AppFlow.next(summaries) as VisitSummaryDetailActivity
        AppFlow.waitUntil(what = "the PDF viewer") { detail.binding.visitSummaryDetailPDFViewer.isShown }
        // Counts only the download requests for encounter 7041, so other requests for the summary
        // do not affect the count.
        assertEquals(1, AppFlow.server().requests("GET", "/api/phr/v2/patients/5001/visitsummary/7041").count { it.query["download"] == "true" })
        // Exactly one .pdf file must be in the Temp folder; a missing folder gives null from
        // listFiles and fails at !!.
        val pdf = File(detail.filesDir, "Temp").listFiles()!!.single { it.name.endsWith(".pdf") }
        assertTrue(pdf.readText().startsWith("%PDF"))
        // record returns compact org.json text, which has no space after the colon, so the plain
        // text match works.
        assertTrue(VisitFlow.record("visit_summaries", "PATIENT_ENCOUNTER_ID", "7041")!!.contains("\"READ_STATUS\":true"))
        // The user shares the downloaded PDF.
        detail.findViewById<View>(R.id.visitSummaryDetailPDFShareBtn)!!.performClick()
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        // The shared URI must point at the downloaded file, checked by its last path segment.
        assertEquals(pdf.name, share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.lastPathSegment)
    }

    @Test
    fun theReminderJobSetsAnAlarmTwoHoursBeforeTodaysAppointments() {
        // Uses the system zone, unlike the UTC clock of the first test, and the check below
        // converts the times with that same zone.
        val today = java.time.LocalDate.now()
        AppFlow.seed("appointments", """{"PATIENT_ID":"5001","PRACTICE_ID":"1001","APPOINTMENT_ID":"7141","APPOINTMENT_DATE":"$today 23:30:00",
            "STATUS":"Confirmed","STATUS_ID":"1","APPOINTMENT_TYPE":"In Person","FACILITY_ID":"2001","TIMEZONE":"UTC","PHYSICIAN_ID":"3001"}""")
        // Signing in is what schedules the reminder job.
        val dashboard = AppFlow.signInToDashboard()
        // The sign-in scheduled the job; the system runs it.
        val scheduler = dashboard.getSystemService(android.app.job.JobScheduler::class.java)!!
        assertTrue(scheduler.allPendingJobs.any { it.service.className == AppointmentReminderJobService::class.java.name })
        // Builds and runs the job service directly, as the system would, with null job parameters.
        val job = Robolectric.buildService(AppointmentReminderJobService::class.java).create().get()
        job.onStartJob(null)
        AppFlow.waitUntil(what = "the job to finish") { shadowOf(job).isJobFinished }
        // The job's background thread ends once it has handed the work to the main thread.
        AppFlow.waitUntil(what = "the job's thread to end") { Thread.getAllStackTraces().values.none { s -> s.any { it.methodName == "startSyncingData" } } }
        // single makes the test fail unless exactly one alarm is set.
        val alarm = shadowOf(dashboard.getSystemService(AlarmManager::class.java)!!).scheduledAlarms.single()
        // Each of today's appointments sets the same alarm in turn: it rings two hours before one of them.
        val starts = VisitFlow.records("appointments", "PATIENT_ID", "5001").map { it.getString("APPOINTMENT_DATE") }.filter { it.startsWith("$today") }
            .map { java.time.LocalDateTime.parse(it.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() }
        // For the seeded 23:30 appointment the alarm must fire at 21:30 that day, which is the
        // start's epoch milliseconds minus 7,200,000.
        assertTrue("${alarm.triggerAtTime} in $starts", starts.any { it - 2 * 3600_000 == alarm.triggerAtTime })
        // The alarm's PendingIntent must target NotificationBroadcastReceiver.
        assertEquals(NotificationBroadcastReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }
}
