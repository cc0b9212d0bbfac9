/*
 * Holds the reminder history screen's state and passes history reads and local saves on to the
 * repository. The caller sets reminderPOJO and the paging window before reading. The result list,
 * date grouping map, weekday flags and timing set are only held here for the caller to fill.
 */
package com.ralvato.phr.mphr.ui.reminder.reminder_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.repository.ReminderRepository

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

import org.joda.time.DateTime

class ReminderHistoryViewModel(private val reminderRepository: ReminderRepository) : ViewModel() {

  var reminderPOJO: ReminderPOJO = ReminderPOJO()
  /**
   * Paging window for history reads, starting at 0 to 50; getReminderHistory reads both values and
   * reminderPOJO at the moment it is called.
   */
  var toRange = 50
  var fromRange = 0
  val reminderHistoryPOJOArrList = arrayListOf<ReminderHistoryPOJO>()
  var reminderHistoryDateGrouping: HashMap<DateTime, ArrayList<ReminderHistoryPOJO>> = hashMapOf()

  var selectedWeekDay = arrayListOf(false, false, false, false, false, false, false)
  var reminderTimingSet: MutableSet<DateTime> = LinkedHashSet()

  fun getReminderHistory(): LiveData<Any> =
    reminderRepository.getRemindersHistory(
      fromRange,
      toRange,
      true,
      reminderPOJO
    )

  fun addOrUpdateReminderHistoryInLocalDb(
    reminderHistoryPOJOArrList: ArrayList<ReminderHistoryPOJO>
  ) = reminderRepository.addOrUpdateReminderHistoryInLocalDb(reminderHistoryPOJOArrList)
}
