/*
 * Checks the date rules of the reminder queries directly against an in-memory Room database, with
 * no screen involved. store writes one reminder with a patient map row for 5001 and an 08:00
 * frequency, and returns the stored copy. The local ids on that copy link history rows back to the
 * reminder. The tests ask the DAO for today's reminders, a 24-hour window and today's dose
 * history, then compare the returned ids.
 */
package com.ralvato.phr.mphr.medsandreadings

import androidx.room.Room
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap
import com.ralvato.phr.mphr.model.database.mPHRDB
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The days a stored reminder counts for: today's list, the scheduling window, today's doses. */
@RunWith(AppTestRunner::class)
class ReminderDayRulesTest {

    /**
     * Each test instance gets a fresh in-memory database, so rows never carry over between tests;
     * main-thread queries let the DAO be called directly.
     */
    private val dao = Room.inMemoryDatabaseBuilder(AppFlow.app, mPHRDB::class.java).allowMainThreadQueries().build().miscDao()
    /**
     * Noon of the current day, so each plusDays or minusDays lands mid-day on the intended
     * calendar day.
     */
    private val today = DateTime.now().withTimeAtStartOfDay().plusHours(12)

    /**
     * Returns the first element of the result's first component, which is the reminder as stored.
     */
    private fun store(id: String, start: DateTime, end: DateTime) = dao.addOrUpdateReminders(arrayListOf(ReminderPOJO().apply {
        reminder = Reminder(reminderId = id, startDate = start, endDate = end)
        reminderMap = listOf(ReminderMap(reminderId = id, patientId = "5001"))
        reminderFrequencyMap = listOf(ReminderFrequencyMap(time = "08:00"))
    })).first.first()

    @Test
    fun aReminderCountsFromItsStartDayToItsEndDay() {
        store("running", today.minusMonths(1), today.plusMonths(1))
        store("startsToday", today, today.plusDays(3))
        store("endedYesterday", today.minusDays(9), today.minusDays(1))
        store("startsTomorrow", today.plusDays(1), today.plusDays(9))
        val ids = { list: List<ReminderPOJO>? -> list.orEmpty().map { it.reminder?.reminderId }.toSet() }
        // Asked at the start of today, only spans that cover today count: endedYesterday has
        // already ended and startsTomorrow has not begun.
        assertEquals(setOf("running", "startsToday"), ids(dao.getReminderPOJOForCurrentDate(DateTime.now().withTimeAtStartOfDay(), "5001")))
        assertEquals(setOf("running", "startsToday", "startsTomorrow"),
            ids(dao.getReminderPOJOForDateRange(DateTime.now(), DateTime.now().plusHours(24), "5001")))
        // The reminders are mapped only to patient 5001, so patient 5002 gets none.
        assertEquals(emptySet<String>(), ids(dao.getReminderPOJOForCurrentDate(DateTime.now(), "5002")))
    }

    @Test
    fun todaysDosesAreTheOnesRecordedToday() {
        val stored = store("running", today.minusMonths(1), today.plusMonths(1))
        // The stored map id ties each history row to this reminder's patient map.
        val map = stored.reminderMap.first().localReminderMapId
        val dose = { id: String, at: DateTime -> ReminderHistory(historyId = id, localReminderMapId = map,
            localFrequencyMapId = stored.reminderFrequencyMap.first().localFrequencyMapId, statusUpdatedTime = at) }
        dao.internalInsertReminderHistory(dose("today", today))
        dao.internalInsertReminderHistory(dose("lastWeek", today.minusDays(7)))
        val start = DateTime.now().withTimeAtStartOfDay()
        // The window runs from today's midnight for one day, so the dose dated a week back falls
        // outside it.
        assertEquals(listOf("today"), dao.getReminderHistoryPOJOForCurrentDate(start, start.plusDays(1), map).map { it.reminderHistory?.historyId })
    }
}
