/*
 * Covers the appointment screen's five lists and the three ways of removing an entry from them,
 * each test driving the real activity against the test server. Seeded records and the server's
 * request log are the two sources of truth: `upcoming` and `AppFlow.seed` put records into the
 * store before the screen opens, and each check then reads either a visible row, the store through
 * `VisitFlow.record`, or the requests the screen sent. `menu` relies on `compose`, which launches
 * nothing itself, so it only works after `appointments()` has started the activity.
 */
package com.ralvato.phr.mphr.visits

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity
import com.ralvato.phr.mphr.ui.components.MDCancelAppointmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The appointment lists; cancel an appointment, delete a request, leave the wait-list. */
@RunWith(AppTestRunner::class)
class AppointmentListTest {
    /**
     * An empty Compose rule starts no activity; it lets `onNodeWithText` search Compose content in
     * activities that `AppFlow` opens.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * The cast throws if the module opens any other screen, so a wrong routing fails here rather
     * than in a later lookup.
     */
    private fun appointments() = AppFlow.openModule("appointment") as AppointmentActivity

    /**
     * Tapping the chip first makes that tab's list the one shown; the row is then looked up only
     * in `list`, so `chip` and `list` must belong to the same tab.
     */
    private fun tab(screen: AppointmentActivity, chip: Int, list: RecyclerView, text: String): View {
        screen.findViewById<View>(chip)!!.performClick()
        return VisitFlow.row(list, text)
    }

    /** The user opens the row's menu (its dots) and taps the item. */
    private fun menu(row: View, item: String) {
        // The dots button is Compose content inside a view row, so it is tapped through
        // `VisitFlow.tapCompose` rather than `performClick`. The menu item is then found by its
        // text anywhere on screen, and the final idle lets the click's dialog or request start
        // before the caller looks for it.
        VisitFlow.tapCompose(row.findViewById(R.id.appointmentMoreBtn)!!)
        compose.onNodeWithText(item).performClick()
        AppFlow.idle()
    }

    /**
     * With a null `cancelOption` the `APPOINTMENT_CANCEL_OPTION` key is left out entirely; any
     * other value is written with its trailing comma, so the JSON stays valid either way. The
     * patient, practice and physician IDs match the ones used in the request paths and bodies
     * checked below.
     */
    private fun upcoming(id: String, date: String, cancelOption: String?) = AppFlow.seed("appointments", """{"PATIENT_ID":"5001",
        "PRACTICE_ID":"1001","APPOINTMENT_ID":"$id","APPOINTMENT_DATE":"$date","STATUS":"Confirmed","STATUS_ID":"1","APPOINTMENT_TYPE":"In Person",
        "REASON":"Wrist","FACILITY_ID":"2001","FACILITY_NAME":"Riverside Main Office","TIMEZONE":"America/Chicago",
        ${if (cancelOption == null) "" else "\"APPOINTMENT_CANCEL_OPTION\":\"$cancelOption\","}"FULL_NAME":"Alice Moreno","PREFIX":"Dr","PHYSICIAN_ID":"3001"}""")

    @Test
    fun listsShowUpcomingPastRequestedDeniedAndWaitList() {
        val screen = appointments()
        val b = screen.activityAppointmentBinding
        // Each list's row is found by its date text, and its texts must also show the time, so a
        // date shown with the wrong time fails.
        assertTrue(AppFlow.texts(VisitFlow.row(b.appointmentListUpcomingAppointmentRV, "Jun 14 2030")).contains("10:00 AM"))
        assertTrue(AppFlow.texts(VisitFlow.row(b.appointmentListPastAppointmentRV, "Feb 20 2024")).contains("09:00 AM"))
        assertTrue(AppFlow.texts(tab(screen, R.id.appointmentListRequestedTabBtn, b.appointmentListRequestedAppointmentRV, "Knee pain")).contains("Aug 05 2030"))
        // The denial reason only has to appear inside some text of the row, hence `any` with a
        // substring test rather than `contains`.
        assertTrue(AppFlow.texts(tab(screen, R.id.appointmentListDeniedTabBtn, b.appointmentListDeniedAppointmentRV, "Skin check"))
            .any { "Please book with a dermatologist" in it })
        assertTrue(AppFlow.texts(tab(screen, R.id.appointmentListWaitingListTabBtn, b.appointmentListWaitingListAppointmentRV, "Earlier slot wanted"))
            .contains("Sep 09 2030"))
        // This check runs after three tab switches, with the wait-list tab selected last.
        assertFalse(b.appointmentListAppointmentTab.isShown)
        // Each of the five lists must have been fetched from its own endpoint at least once; the
        // list name is the failure message, so a failure names the endpoint that was never called.
        for (list in listOf("upcoming", "past", "requested", "denied", "waitlist")) {
            assertTrue(list, AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/appointments/$list").isNotEmpty())
        }
    }

    @Test
    fun cancelAnAppointmentDeleteARequestAndLeaveTheWaitList() {
        // The cancel option is present here, unlike the test at the end of this file, so the
        // screen opens the reason dialog instead of the restriction message.
        upcoming("7101", "2031-03-03 11:00:00", "")
        AppFlow.seed("appointment_requests", """{"PATIENT_ID":"5001","PRACTICE_ID":"1001","REQUEST_ID":"7111","REQUEST_STATUS":"Requested",
            "APPOINTMENT_TYPE":"In Person","DATE_PREFERENCE":"ANY_DATE","TIME_PREFERENCE":"ANY_TIME","REASON":"Hearing test","FACILITY_ID":"2001"}""")
        AppFlow.seed("appointment_waitlist", """{"PATIENT_ID":"5001","PRACTICE_ID":"1001","REQUEST_ID":"7121","APPOINTMENT_TYPE":"In Person",
            "DATE_PREFERENCE":"SPECIFIC_DATE","DATE_CHOICE1":"Oct 01 2030","REASON":"Sooner please","FACILITY_DETAILS":{"FACILITY_NAME":"Riverside"}}""")
        val screen = appointments()
        val b = screen.activityAppointmentBinding

        menu(VisitFlow.row(b.appointmentListUpcomingAppointmentRV, "Mar 03 2031"), "Cancel Appointment")
        val dialog = ShadowDialog.getLatestDialog()
        // A reason under six characters is refused before anything is sent.
        dialog.findViewById<EditText>(R.id.appointmentCancelReasonET)!!.setText("Busy")
        // The first tap is made with the four-character reason "Busy".
        dialog.findViewById<View>(R.id.cancelAppButton)!!.performClick()
        assertEquals(screen.getString(R.string.error_valid_character_reason_cancel_appointment), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.appointmentCancelReasonET)!!.setText("Feeling better now")
        dialog.findViewById<View>(R.id.cancelAppButton)!!.performClick()
        // The success toast comes after the server's reply, so the test polls for it instead of
        // checking at once.
        AppFlow.waitUntil(what = "the cancel toast") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.appointment_cancel_success_msg) }
        // `single()` also proves that the refused "Busy" attempt sent no request; the reason
        // travels as a query parameter, not in the body.
        val cancel = AppFlow.server().requests("POST", "/api/phr/v1/appointments/7101/cancel").single()
        assertEquals("Feeling better now", cancel.query["reason"])
        assertTrue(VisitFlow.record("appointments", "APPOINTMENT_ID", "7101")!!.contains("\"STATUS\":\"Cancelled\""))
        // The cancelled appointment must also leave the upcoming list.
        assertFalse(AppFlow.texts(b.appointmentListUpcomingAppointmentRV).contains("Mar 03 2031"))

        // A request is removed with "Delete Appointment" and a plain confirmation dialog, whose
        // positive button sends the delete.
        menu(tab(screen, R.id.appointmentListRequestedTabBtn, b.appointmentListRequestedAppointmentRV, "Hearing test"), "Delete Appointment")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The store is checked before the row because the list can only drop the row after the
        // delete has returned.
        AppFlow.waitUntil(what = "the request deleted") { VisitFlow.record("appointment_requests", "REQUEST_ID", "7111") == null }
        AppFlow.waitUntil(what = "the row gone") { AppFlow.texts(b.appointmentListRequestedAppointmentRV).none { "Hearing test" in it } }

        // A wait-list entry uses the same "Cancel Appointment" item as an appointment, but it gets
        // a confirmation dialog with the wait-list message rather than the reason dialog.
        menu(tab(screen, R.id.appointmentListWaitingListTabBtn, b.appointmentListWaitingListAppointmentRV, "Sooner please"), "Cancel Appointment")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppFlow.texts(confirm.window!!.decorView).contains(screen.getString(R.string.appointment_wait_list_delete_confirmation_msg)))
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The server records a call after its route has changed the store, so the test waits for the call.
        AppFlow.waitUntil(what = "the wait-list cancel") { AppFlow.server().requests("POST", "/api/phr/v1/appointments/waitlists/1001/7121/cancel").isNotEmpty() }
        // The path carries the practice ID and the request ID from the seed, and exactly one call
        // is allowed.
        assertEquals(1, AppFlow.server().requests("POST", "/api/phr/v1/appointments/waitlists/1001/7121/cancel").size)
        assertNull(VisitFlow.record("appointment_waitlist", "REQUEST_ID", "7121"))
    }

    @Test
    fun anAppointmentThePracticeLetsNoOneCancelShowsTheRestrictionAndSendsNothing() {
        // Passing null leaves the cancel option out of the record.
        upcoming("7102", "2031-04-04 09:30:00", null)
        val screen = appointments()
        menu(VisitFlow.row(screen.activityAppointmentBinding.appointmentListUpcomingAppointmentRV, "Apr 04 2031"), "Cancel Appointment")
        // The restriction is shown as Compose text, not as a dialog.
        compose.onNodeWithText(screen.getString(R.string.cancel_appointment_restriction_msg)).assertIsDisplayed()
        // If no dialog was ever shown, `getLatestDialog()` is null and the `is` test is still
        // false.
        assertFalse(ShadowDialog.getLatestDialog() is MDCancelAppointmentDialog)
        // No cancel request may reach the server for this appointment.
        assertTrue(AppFlow.server().requests("POST", "/api/phr/v1/appointments/7102/cancel").isEmpty())
    }
}
