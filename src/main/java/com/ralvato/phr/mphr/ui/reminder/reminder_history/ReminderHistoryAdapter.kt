/*
 * Shows one RecyclerView row per day of a reminder's history, newest first. The day list is worked
 * out once, when the adapter is built, from the date range and the weekday flags. Binding a row
 * only passes its date and holder to the onBindDateView callback, which fills in the view.
 */
package com.ralvato.phr.mphr.ui.reminder.reminder_history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.databinding.ItemReminderHistoryDayViewBinding
import com.ralvato.phr.mphr.util.ModelUtil

import java.util.ArrayList

import kotlin.Unit

import org.joda.time.DateTime

class ReminderHistoryAdapter(
  private val startDate: DateTime,
  private val endDate: DateTime,
  private val frequencyUnit: String?,
  private val selectedWeekDays: ArrayList<Boolean>,
  private val onBindDateView: (DateTime, ViewHolder) -> Unit
) : RecyclerView.Adapter<ReminderHistoryAdapter.ViewHolder>() {

  private val validDates: List<DateTime> = calculateValidDates()

  private fun calculateValidDates(): List<DateTime> {
    val validDates = mutableListOf<DateTime>()


    // Steps back one day at a time from endDate and stops on equality before startDate is added,
    // so a start of the 1st and an end of the 5th yields the 5th, 4th, 3rd and 2nd.
    var tempDate = endDate
    while (startDate != tempDate) {
      // For weekly reminders, a day is kept only if its weekday index is flagged true in
      // selectedWeekDays; any other unit, null included, keeps every day.
      if (frequencyUnit == "week") {
        if (selectedWeekDays[ModelUtil.getFormattedDayOfWeek(tempDate)]) {
          // Add valid dates
          validDates.add(tempDate)
        }


      } else {

        validDates.add(tempDate)
      }
      tempDate = tempDate.minusDays(1)
    }
    return validDates
  }

  inner class ViewHolder(internal val binder: ItemReminderHistoryDayViewBinding) :
    RecyclerView.ViewHolder(binder.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binder = ItemReminderHistoryDayViewBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binder)
  }

  override fun getItemCount(): Int = validDates.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val date = validDates[position]
    onBindDateView.invoke(date, holder)
  }
}
