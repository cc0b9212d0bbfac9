/*
 * Covers the reminder module: marking today's dose, adding, editing and deleting a reminder
 * together with its alarms, the day-by-day history, the alarm set up after sign-in with its
 * notification, and a repeated time. Tests act on RecyclerView rows, dialogs and
 * TimePickerDialogs. They then check the requests in AppFlow.server and the alarms in the shadow
 * AlarmManager. openAddFormForVitaminD3 reaches the add form through the menu and a pick screen,
 * addTime confirms a time in the picker, and alarmsAt matches an alarm to a minute. allowAlarms
 * grants notifications and exact alarms, and the alarm tests call it before anything is scheduled.
 */
package com.ralvato.phr.mphr.medsandreadings

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Reminders, their alarms and dose history. */
@RunWith(AppTestRunner::class)
class ReminderJobsTest {

    /**
     * Dose history of reminder 6901; both posting a dose and reading the history go to this path.
     */
    private val history6901 = "/api/phr/v1/patients/5001/reminder/6901/history"

    @Test
    fun todaysReminderDoseIsMarkedTaken() {
        val reminders = AppFlow.openModule("reminder")
        MedsAndReadingsSteps.waitShown(reminders, "08:00 AM")
        // The row is looked up again on each call, so later checks read the current row rather
        // than a view found before the dose changed.
        val dose = { MedsAndReadingsSteps.rows(reminders.findViewById(R.id.currentReminderListRV)!!)
            .single { it.findViewById<TextView>(R.id.currentReminderTimeTV)!!.text == "08:00 AM" }
            .findViewById<ViewGroup>(R.id.currentReminderLL)!!.getChildAt(0) }
        dose().performClick()
        // Taken is chosen in the dialog that the dose tap opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogReminderTakenRL)!!.performClick()
        AppFlow.waitUntil(what = "the dose sent") { AppFlow.server().requests("POST", history6901).isNotEmpty() }
        val sent = JsonParser.parseString(AppFlow.server().requests("POST", history6901).single().body).asJsonObject
        // A taken dose is sent with status 1 and the 24-hour time "08:00", even though the row
        // shows "08:00 AM".
        assertEquals(sent.toString(), 1, sent.get("status").asInt)
        assertEquals(sent.toString(), "08:00", sent.get("reminder_time").asString)
        // The status layout inside the dose view is shown once the dose is marked taken.
        AppFlow.waitUntil(what = "the dose shown taken") { dose().findViewById<View>(R.id.dialogReminderStatusLL)!!.isShown }
    }

    @Test
    fun reminderIsAddedEditedAndDeletedWithItsAlarms() {
        allowAlarms()
        val reminders = AppFlow.openModule("reminder")
        MedsAndReadingsSteps.waitShown(reminders, "All Reminders")
        val add = openAddFormForVitaminD3(reminders)
        add.findViewById<View>(R.id.addReminderDailyFrequency)!!.performClick()
        // The end date is typed in the "MMM dd, yyyy" pattern, 30 days ahead.
        add.findViewById<EditText>(R.id.addReminderEndDateET)!!.setText(DateTime.now().plusDays(30).toString("MMM dd, yyyy"))
        // Two hours ahead, so the first time lies in the future when its alarm is set.
        val first = DateTime.now().plusHours(2)
        addTime(add, first)
        add.findViewById<View>(R.id.reminderAddButton)!!.performClick()
        AppFlow.closeTo(add, reminders)
        val sent = JsonParser.parseString(AppFlow.server().requests("POST", "/api/phr/v1/patients/5001/reminder").last().body).asJsonObject
        assertEquals(sent.toString(), "6852", sent.get("module_id").asString)
        // The alarm for the first time must exist as soon as the add is saved.
        assertTrue(alarmsAt(first))

        // Edit: a second time of day, which gets its own alarm.
        val row = { MedsAndReadingsSteps.rows(reminders.findViewById(R.id.allReminderListRV)!!)
            .single { it.findViewById<TextView>(R.id.reminderModuleItemNameTV)!!.text.startsWith("Vitamin D3") } }
        MedsAndReadingsSteps.waitShown(reminders, "Vitamin D3")
        // The row tap opens a dialog, and its Edit leads to the edit form.
        row().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogReminderEdit)!!.performClick()
        val edit = AppFlow.above(reminders)
        val second = DateTime.now().plusHours(3)
        addTime(edit, second)
        edit.findViewById<View>(R.id.reminderEditButton)!!.performClick()
        AppFlow.closeTo(edit, reminders)
        val put = AppFlow.server().requests().last { it.method == "PUT" && it.path.startsWith("/api/phr/v1/patients/5001/reminder/") }
        // The reminder's id is the last segment of the PUT path, and it is reused for the DELETE
        // below.
        val id = put.path.substringAfterLast('/')
        // Both the first and the second time must sit in the first duration entry's time array, so
        // its size is 2.
        assertEquals(put.body, 2, JsonParser.parseString(put.body).asJsonObject.getAsJsonObject("frequency").getAsJsonArray("duration")[0].asJsonObject.getAsJsonArray("time").size())
        assertTrue(alarmsAt(second))

        // Delete: the reminder's alarms are cancelled.
        row().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogReminderEdit)!!.performClick()
        val delete = AppFlow.above(reminders)
        delete.findViewById<View>(R.id.addReminderDeleteBtn)!!.performClick()
        AppFlow.confirm()
        AppFlow.closeTo(delete, reminders)
        // Exactly one DELETE went to that id, and it got 200.
        assertEquals(200, AppFlow.server().requests("DELETE", "/api/phr/v1/patients/5001/reminder/$id").single().status)
        // Neither the first nor the second minute may still hold an alarm.
        assertFalse(alarmsAt(first) || alarmsAt(second))
    }

    @Test
    fun reminderHistoryShowsEachDaysDoses() {
        val reminders = AppFlow.openModule("reminder")
        MedsAndReadingsSteps.waitShown(reminders, "All Reminders")
        MedsAndReadingsSteps.rows(reminders.findViewById(R.id.allReminderListRV)!!)
            .first { it.findViewById<TextView>(R.id.reminderModuleItemNameTV)!!.text == "Lisinopril 10 mg" }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reminderHistoryIV)!!.performClick()
        val history = AppFlow.above(reminders)
        val days = history.findViewById<RecyclerView>(R.id.reminderHistoryDayRV)!!
        AppFlow.waitUntil(what = "the days") { days.adapter != null }
        assertTrue(AppFlow.server().requests("GET", history6901).isNotEmpty())
        // Scrolling to the end brings the last day's row into the layout that rows binds.
        days.scrollToPosition(days.adapter!!.itemCount - 1)
        val day = MedsAndReadingsSteps.rows(days).single { it.findViewById<TextView>(R.id.reminderHistoryDayDateTV)!!.text == "Jan 11, 2024" }
        val dose = day.findViewById<ViewGroup>(R.id.reminderHistoryDayTimeLL)!!.getChildAt(0)
        assertEquals("08:00 AM", dose.findViewById<TextView>(R.id.addedReminderTimeTV)!!.text)
        // A recorded dose shows its remove icon beside its time.
        assertTrue(dose.findViewById<View>(R.id.removeReminderTimeIV)!!.isShown)
    }

    @Test
    fun signInSchedulesTheDoseAlarmWhoseNotificationRecordsTheDose() {
        allowAlarms()
        // The device's network is up and validated, which the fetching worker waits for.
        val network = AppFlow.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        AppFlow.freshWorkManager()
        AppFlow.signInToDashboard()
        // The reminder workers the sign-in starts fetch the lists and reminders and set the next 08:00 dose's alarm.
        AppFlow.waitUntil(what = "the medications fetched for the reminders") {
            // Fetches filtered by a view are skipped; the wait is for an unfiltered medication
            // fetch.
            AppFlow.server().requests("GET", "/api/phr/v1/patients/5001/prescription").any { it.query["view"].isNullOrEmpty() }
        }
        // Next 08:00 still ahead: at 07:30 it is today at 08:00, and at 09:15 it is tomorrow at
        // 08:00.
        val due = DateTime.now().withTime(8, 0, 0, 0).let { if (it.isAfterNow) it else it.plusDays(1) }
        val alarms = shadowOf(AppFlow.app.getSystemService(AlarmManager::class.java))
        AppFlow.waitUntil(what = "the 08:00 alarm") { alarms.scheduledAlarms.any { it.triggerAtMs == due.millis } }
        // The alarm goes off: its broadcast shows the notification, and a tap on it opens its screen.
        alarms.scheduledAlarms.first { it.triggerAtMs == due.millis }.operation!!.send()
        AppFlow.idle()
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(AppFlow.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content intent is opened as the screen a tap on it would start.
        val screen = AppFlow.open(shadowOf(notification.contentIntent).savedIntent)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogReminderTakenRL)!!.performClick()
        // Choosing taken in that screen's dialog finishes the screen.
        AppFlow.waitUntil(what = "the screen to close") { screen.isFinishing }
        val sent = JsonParser.parseString(AppFlow.server().requests("POST", history6901).single().body).asJsonObject
        assertEquals(sent.toString(), "08:00", sent.get("reminder_time").asString)
        assertEquals(sent.toString(), 1, sent.get("status").asInt)
    }

    @Test
    fun aTimeChangedToOneAlreadyListedKeepsItsRow() {
        val reminders = AppFlow.openModule("reminder")
        MedsAndReadingsSteps.waitShown(reminders, "All Reminders")
        val add = openAddFormForVitaminD3(reminders)
        // 09:00 and 21:00; the picker takes only the hour and minute.
        addTime(add, DateTime.now().withTime(9, 0, 0, 0))
        addTime(add, DateTime.now().withTime(21, 0, 0, 0))
        // The evening time is changed to the morning one, which the screen refuses as a repeat.
        MedsAndReadingsSteps.click(add, "09:00 PM")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 0) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val times = add.findViewById<ViewGroup>(R.id.addReminderAddTimingLL)!!
        // The rows keep their order and the evening row keeps its time, so no second 09:00 AM
        // appears.
        assertEquals(listOf("09:00 AM", "09:00 PM"), (0 until times.childCount).map { times.getChildAt(it).findViewById<TextView>(R.id.addedReminderTimeTV)!!.text.toString() })
    }

    /** Opens the add form for the stored supplement Vitamin D3 from the reminder list's menu. */
    private fun openAddFormForVitaminD3(reminders: android.app.Activity): android.app.Activity {
        // The menu's Supplements entry opens a pick screen; tapping Vitamin D3 there closes it and
        // leaves the add form above the list.
        AppFlow.tapCompose(reminders, "Toggle Menu")
        AppFlow.tapCompose(reminders, "Supplements")
        val pick = AppFlow.above(reminders)
        MedsAndReadingsSteps.waitShown(pick, "Vitamin D3")
        AppFlow.tapCompose(pick, "Vitamin D3")
        AppFlow.closeTo(pick, reminders)
        return AppFlow.above(reminders)
    }

    /** Picks a time of day in the schedule's time picker. */
    private fun addTime(screen: android.app.Activity, at: DateTime) {
        // The add-time row opens a TimePickerDialog; updateTime sets it and the positive button
        // confirms, as a user would.
        screen.findViewById<View>(R.id.addReminderAddTimeLL)!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(at.hourOfDay, at.minuteOfHour) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Whether an alarm is set for the minute of [at]. */
    private fun alarmsAt(at: DateTime): Boolean {
        // Only the hour and minute are picked, so seconds and millis are cut before comparing:
        // 14:37:12.500 becomes 14:37:00.000.
        val due = at.withSecondOfMinute(0).withMillisOfSecond(0).millis
        return shadowOf(AppFlow.app.getSystemService(AlarmManager::class.java)).scheduledAlarms.any { it.triggerAtMs == due }
    }

    /** The user allows the app's notifications and exact alarms. */
    private fun allowAlarms() {
        // The notification permission and the exact-alarm switch are both set, so scheduling
        // reminders is not refused.
        shadowOf(AppFlow.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }
}
