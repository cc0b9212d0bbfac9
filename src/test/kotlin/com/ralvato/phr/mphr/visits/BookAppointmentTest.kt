/*
 * Drives the booking screen from the appointment list through four outcomes: a booked slot, a
 * request to a provider without online booking, a wait-list entry, and a fee payment that fails.
 * Each test calls `openBooking`, which sets the `list` and `book` fields, before any other helper,
 * since all of them read `book`. Most tests then pick a provider and a visit type with `pick`,
 * choose a day and slot from the calendar, and enter a reason with `reasonAndBook`. The tests
 * check the outcome three ways: the toast, the request bodies in the server's log, and the records
 * left in the store. Tests that change server data with `AppFlow.change` or `AppFlow.seed` do so
 * before `openBooking`, so the screen loads the changed data.
 */
package com.ralvato.phr.mphr.visits

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.appointment.AppointmentActivity
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Book a slot, request an appointment, join the wait-list, and the booking fee's payment. */
@RunWith(AppTestRunner::class)
class BookAppointmentTest {
    /**
     * Both fields are set only by `openBooking`; reading them before it runs throws.
     */
    private lateinit var list: AppointmentActivity
    private lateinit var book: BookAppointmentActivity

    /** From the appointment list, the user taps the book button. */
    private fun openBooking() {
        list = AppFlow.openModule("appointment") as AppointmentActivity
        list.findViewById<View>(R.id.appointmentBookFab)!!.performClick()
        // `AppFlow.above(list)` is the activity started on top of the list, and here it must be
        // the booking screen.
        book = AppFlow.above(list) as BookAppointmentActivity
    }

    /** The user taps a select field and picks the item that starts with [item]. */
    private fun pick(id: Int, item: String) {
        // The wait both lets the field's items load and makes sure the `indexOfFirst` below finds
        // a match rather than -1. When the item never appears, the failure message lists the items
        // that were loaded.
        val field = book.findViewById<MDClickToSelectEdittext>(id)!!
        AppFlow.waitUntil(what = "$item among ${field.items}") { field.isShown && field.items.any { it.startsWith(item) } }
        field.performClick()
        // The popup is opened by the click above, and the item is chosen by its index in `items`,
        // so the popup must list the items in that same order.
        field.listPopupWindow.performItemClick(field.items.indexOfFirst { it.startsWith(item) })
        AppFlow.idle()
    }

    /** The calendar's days of the shown month that carry the open-slot dot. */
    private fun openDays() = VisitFlow.views(book.findViewById(R.id.bookAppointmentCalendarView)!!)
        .filter { it.id == R.id.exThreeDotView && it.isShown }.map { it.parent.parent as View }

    /** The user taps the first day with open slots (turning to the next month if this one has none), then its first slot. */
    private fun pickFirstOpenSlot(): String {
        // The wait first gives the current month three seconds to show a dot. After that it taps
        // next month once, with `turned` stopping a second tap, and keeps waiting for that month.
        val turnAt = System.currentTimeMillis() + 3000
        var turned = false
        AppFlow.waitUntil(what = "a day with open slots") {
            if (!turned && System.currentTimeMillis() > turnAt) book.findViewById<View>(R.id.bkAppNextMonth)!!.performClick().also { turned = true }
            openDays().isNotEmpty()
        }
        // The day is tapped first, and the idle lets its slots draw before the first visible slot
        // button is looked up.
        openDays().first().performClick()
        AppFlow.idle()
        val slot = VisitFlow.views(book.findViewById(R.id.bookAppointmentSlotViewLayout)!!).first { it.id == R.id.appointmentSlotTv && it.isShown } as Button
        slot.performClick()
        // The slot's text is returned so callers can match it against the request body and the new
        // list row.
        return slot.text.toString()
    }

    /**
     * The helper does not wait: callers decide what result to wait for after the tap.
     */
    private fun reasonAndBook(reason: String) {
        book.findViewById<EditText>(R.id.bookAppointmentReasonET)!!.setText(reason)
        book.findViewById<View>(R.id.bookAppointmentBtn)!!.performClick()
    }

    @Test
    fun bookAnOpenSlotWithAProviderAndAVisitType() {
        openBooking()
        pick(R.id.bookAppointmentMemberNameET, "Dr")
        pick(R.id.bookAppointmentVisitTypeET, "Consultation")
        val time = pickFirstOpenSlot()
        // `selectedDate` is read after the slot is picked, so it is the day that was tapped.
        val date = book.bookAppointmentViewModel.selectedDate!!
        reasonAndBook("Back pain")
        AppFlow.waitUntil(what = "the booking to finish") { book.isFinishing }
        assertEquals("Appointment booked successfully", ShadowToast.getTextOfLatestToast())
        // `last()` takes the newest booking POST, which is this test's.
        val sent = AppFlow.server().requests("POST", "/api/phr/v1/patients/5001/appointments").last().body
        // Each expected field is checked as a JSON key-value substring of the raw body. The date
        // is formatted like "Mar 03, 2031", and `start_hour` is the first two characters of the
        // slot text; a slot shown as "10:00 AM" would give "10".
        for (field in listOf("\"physician_id\":\"3001\"", "\"reason\":\"Back pain\"", "\"visit_type_id\":\"7031\"",
                "\"appointment_date_str\":\"${date.toString("MMM dd, yyyy")}\"", "\"start_hour\":\"${time.substring(0, 2)}\"")) {
            assertTrue("$field in $sent", sent.contains(field))
        }
        // The list hears the result and shows the new appointment.
        AppFlow.closeTo(book, list)
        // The list row must show both the booked time and the day's weekday name in English.
        VisitFlow.row(list.activityAppointmentBinding.appointmentListUpcomingAppointmentRV, time, date.dayOfWeek().getAsText(java.util.Locale.ENGLISH))
    }

    @Test
    fun requestAnAppointmentFromAProviderWithoutOnlineBooking() {
        // With `is_configured` false, the provider has no online booking, so the screen switches
        // to a request form with a "Request" button.
        AppFlow.change("appointment_configs", "MEMBER_ID", "3001", """{"is_configured":false}""")
        openBooking()
        pick(R.id.bookAppointmentMemberNameET, "Dr")
        // The pickers below only appear once the form has switched, so the button text is waited
        // for first.
        AppFlow.waitUntil(what = "the request form") { book.findViewById<TextView>(R.id.bookAppointmentBtn)!!.text == "Request" }
        pick(R.id.bookAppointmentDatePreferenceET, "Specific Date")
        pick(R.id.bookAppointmentTimePreferenceET, "Any Time")
        // The date field is read after choosing "Specific Date", and the request body must contain
        // that same text.
        val date = book.findViewById<EditText>(R.id.bookAppointmentDateET)!!.text.toString()
        reasonAndBook("Follow-up on blood test")
        AppFlow.waitUntil(what = "the request to finish") { book.isFinishing }
        assertEquals("Appointment requested successfully", ShadowToast.getTextOfLatestToast())
        val stored = VisitFlow.record("appointment_requests", "REASON", "Follow-up on blood test")!!
        // The "Any Time" choice is stored as `ANY_TIME`, and the physician comes from the provider
        // picked above.
        assertTrue(stored, stored.contains("\"TIME_PREFERENCE\":\"ANY_TIME\"") && stored.contains("\"PHYSICIAN_ID\":\"3001\""))
        assertTrue(AppFlow.server().requests("POST", "/api/phr/v1/patients/5001/appointments/request").last().body.contains(date))
    }

    @Test
    fun joinTheWaitListOnAWorkingDayWithNoOpenSlot() {
        // The practice's other patients hold every slot of the first Monday of next month.
        val day = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(1).with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.MONDAY))
        for (time in listOf("09:00", "09:30", "10:00", "10:30", "11:00", "11:30")) {
            // The six seeded times run from 09:00 to 11:30 in half-hour steps; each appointment ID
            // is "79" plus the time, such as "7909:00". All belong to patient 5999, not to the
            // signed-in patient.
            AppFlow.seed("appointments", """{"PATIENT_ID":"5999","APPOINTMENT_ID":"79$time","APPOINTMENT_DATE":"$day $time:00","STATUS":"Confirmed","PHYSICIAN_ID":"3001"}""")
        }
        openBooking()
        pick(R.id.bookAppointmentMemberNameET, "Dr")
        pick(R.id.bookAppointmentVisitTypeET, "Consultation")
        // The wait ends either when a day shows open slots or when loading has finished with a
        // non-empty slot map. This covers a current month with no open day, where no dot would
        // ever appear.
        AppFlow.waitUntil(what = "this month's slots") { openDays().isNotEmpty() || !book.bookAppointmentViewModel.isGettingSlots && book.bookAppointmentViewModel.slotsHashMap.isNotEmpty() }
        book.findViewById<View>(R.id.bkAppNextMonth)!!.performClick()
        AppFlow.waitUntil(what = "next month's slots") { openDays().isNotEmpty() }
        // The day cell is found by its day-number text among the visible day labels, then clicked
        // through its cell two levels up.
        VisitFlow.views(book.findViewById(R.id.bookAppointmentCalendarView)!!).first { it.id == R.id.exThreeDayText && it.isShown && (it as TextView).text == "${day.dayOfMonth}" }.let { it.parent.parent as View }.performClick()
        AppFlow.idle()
        // The checkbox appears because the tapped day has no free slot.
        val waitList = book.findViewById<android.widget.CheckBox>(R.id.bookAppointmentSlotWaitingLisCheckbox)!!
        assertTrue(waitList.isShown)
        // Booking is refused until the user ticks the wait-list box.
        reasonAndBook("Any earlier time")
        // The reason text stays in the field, so the second tap below needs no new reason.
        assertEquals(book.getString(R.string.error_book_appointment_uncheck_waiting_list), ShadowToast.getTextOfLatestToast())
        waitList.performClick()
        book.findViewById<View>(R.id.bookAppointmentBtn)!!.performClick()
        AppFlow.waitUntil(what = "the wait-list entry") { book.isFinishing }
        assertEquals("Appointment added to the waiting list successfully", ShadowToast.getTextOfLatestToast())
        val stored = VisitFlow.record("appointment_waitlist", "REASON", "Any earlier time")!!
        assertTrue(stored, stored.contains(day.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.ENGLISH))))
    }

    @Test
    fun theBookingFeeIsNotPaidSoTheAppShowsThePaymentErrorAndBooksNothing() {
        // This turns on a flat 25 charge for the provider, so booking has to go through payment
        // first.
        AppFlow.change("appointment_configs", "MEMBER_ID", "3001", """{"IS_CARD_PROCESSING_ENABLED":true,"CARD_PROCESSING_TYPE":"CHARGE_ONLY",
            "CHARGE_TYPE":"FLAT","CHARGE_AMOUNT":"25","PRACTICE_CURRENCY_SYMBOL":"$","MERCHANT_ACCOUNT_ID":"8501","GATEWAY":"RAZORPAY"}""")
        openBooking()
        pick(R.id.bookAppointmentMemberNameET, "Dr")
        pick(R.id.bookAppointmentVisitTypeET, "Consultation")
        // The fee shows as the symbol, a space and the amount as a decimal.
        assertEquals("$ 25.0", book.findViewById<TextView>(R.id.bookAppointmentPaymentAmtTV)!!.text.toString())
        pickFirstOpenSlot()
        // The booking count is taken before the attempt, so the last assertion proves this attempt
        // added none.
        val booked = AppFlow.server().requests("POST", "/api/phr/v1/patients/5001/appointments").size
        reasonAndBook("Sore throat")
        // `as?` keeps the poll from throwing while the latest dialog is not an `AlertDialog` or
        // none exists yet.
        AppFlow.waitUntil(what = "the payment error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppFlow.texts(dialog.window!!.decorView).contains(book.getString(R.string.internet_connection_error)))
        val sent = org.json.JSONObject(AppFlow.server().requests("POST", "/api/phr/v1/payments/5001/createTransaction").last().body)
        // The three sent fields are joined into one string, so a single assert checks all of them
        // and shows all three on failure.
        assertEquals("25 RAZORPAY 8501", "${sent.getString("amount")} ${sent.getString("gateway")} ${sent.getString("merchant_account_id")}")
        // The transaction stays unpaid: no receipt, no update with a payment id, no appointment.
        val stored = VisitFlow.record("transactions", "_", sent.getString("_"))!!
        assertTrue(stored, stored.contains("\"STATUS\":\"Created\"") && !stored.contains("RECEIPTS"))
        assertTrue(AppFlow.server().requests().none { it.method == "PUT" && it.path.startsWith("/api/phr/v1/payments/5001/transactions/") })
        assertEquals(booked, AppFlow.server().requests("POST", "/api/phr/v1/patients/5001/appointments").size)
        // The booking screen stays open for another try.
        assertTrue(!book.isFinishing)
    }

    @Test
    fun aPracticeWithAnEasyTeleCarePageBooksThroughThatPage() {
        // A practice with an `EASYCARE_URL` sends booking to a web page instead of the app's own
        // form.
        AppFlow.change("practices", "PRACTICE_ID", "1001", """{"EASYCARE_URL":"https://care.example/riverside/book"}""")
        // The facilities call count is taken before opening, for the check at the end.
        val facilities = AppFlow.server().requests("GET", "/api/phr/v1/practices/1001/facilities").size
        openBooking()
        val page = AppFlow.above(book) as EasyTeleBookAppointmentActivity
        // The page's web view must have loaded exactly the practice's URL.
        assertEquals("https://care.example/riverside/book", shadowOf(page.findViewById<WebView>(R.id.bookAppointmentWebView)!!).lastLoadedUrl)
        assertTrue(AppFlow.texts(page).contains("Book Appointment"))
        // Closing the page, the user comes back through the booking screen to the list.
        page.findViewById<View>(R.id.bookAppCloseBtn)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppFlow.idle()
        assertTrue(page.isFinishing)
        // The test resumes the booking screen itself to act out the return, and on resume that
        // screen must finish as well.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(book)
        assertTrue(book.isFinishing)
        // The app's own booking form asked the server for nothing.
        assertEquals(facilities, AppFlow.server().requests("GET", "/api/phr/v1/practices/1001/facilities").size)
    }
}
