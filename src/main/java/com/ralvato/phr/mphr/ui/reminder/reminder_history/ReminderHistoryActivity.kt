/*
 * Shows one reminder's history, reading the reminder and its name and directions from the intent
 * and listing its dates and reminder times. History records are then fetched from the view model
 * page by page, and each page is stored locally. After the last page, records are grouped by the
 * day their status was set. One row per day runs from the start date to today or the end date,
 * whichever comes first. Each row marks a reminder time as taken or skipped when a record from
 * that day matches it. A failed fetch offers a retry or leaves the screen.
 */
package com.ralvato.phr.mphr.ui.reminder.reminder_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityReminderHistoryBinding
import com.ralvato.phr.mphr.databinding.ItemReminderTimingBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.ui.components.MDReminderStatusUpdateDialog
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * One reminder's history: its dates and times, then each past day from today back to the start
 * date with the status recorded for every reminder time of that day.
 */
class ReminderHistoryActivity : MDBaseActivity() {

    private lateinit var activityReminderHistoryBinding: ActivityReminderHistoryBinding

    /**
     * Must be injected by the time onCreate reads it to create the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var reminderHistoryViewModel: ReminderHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityReminderHistoryBinding = ActivityReminderHistoryBinding.inflate(layoutInflater)
        setContentView(activityReminderHistoryBinding.root)
        UIUtil.applyViewInsertForToolbar(activityReminderHistoryBinding.reminderHistoryToolbar)
        UIUtil.applyViewInsertForBottomView(activityReminderHistoryBinding.reminderHistoryMainLayout)
        // The view model has to exist before the reminder is stored on it, and the reminder must
        // be stored before renderReminderDetail reads its dates and times.
        reminderHistoryViewModel =
            ViewModelProvider(this, viewModelFactory)[ReminderHistoryViewModel::class.java]

        // The reminder comes as the JSON ReminderActivity built, with its id passed separately.
        val reminderJson = JsonParser.parseString(intent.getStringExtra("ReminderPOJO")) as JsonObject
        reminderHistoryViewModel.reminderPOJO = MDParsingHelper.formReminderObjectWithLocalId(reminderJson)
        // If the parsed object has no reminder part, this id is dropped.
        reminderHistoryViewModel.reminderPOJO.reminder?.reminderId = intent.getStringExtra("ReminderModuleId")

        activityReminderHistoryBinding.reminderHistoryBackBtn.setOnClickListener {
            onBackPressed()
        }
        renderReminderDetail()
        // The progress dialog stays up across all pages and is dismissed on the last page or on an
        // error.
        progressDialog.show()
        progressDialog.setMessage(R.string.loading_reminder)
        getReminderHistory()
    }

    override fun onBackPressed() {
        // Also reached when the retry dialog is cancelled, so leaving that way gets the same
        // slide-out animation.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun renderReminderDetail() {
        activityReminderHistoryBinding.reminderHistoryModuleItemNameTV.text = intent.getStringExtra("DrugName")
        // A missing direction extra becomes empty text, which hides the line.
        val drugDirection = intent.getStringExtra("DrugDirection").orEmpty()
        activityReminderHistoryBinding.reminderHistoryDrugDirectionTV.text = drugDirection
        activityReminderHistoryBinding.reminderHistoryDrugDirectionTV.visibility =
            if (drugDirection.isBlank()) View.GONE else View.VISIBLE

        val reminder = reminderHistoryViewModel.reminderPOJO.reminder
        activityReminderHistoryBinding.reminderHistoryStartDateTV.text =
            reminder?.startDate?.toString(ModelUtil.charmDisplayDateFormat())
        activityReminderHistoryBinding.reminderEndDateTV.text =
            reminder?.endDate?.toString(ModelUtil.charmDisplayDateFormat())

        // Weekly reminders are listed only on their weekdays, 0 (Sunday) to 6.
        reminderHistoryViewModel.reminderPOJO.reminderFrequencyMap.forEach { frequencyMap ->
            if (frequencyMap.day in 0..6) {
                reminderHistoryViewModel.selectedWeekDay[frequencyMap.day] = true
            }
            // Every entry adds its time whatever its day. A time the 24-hour format cannot parse
            // is skipped, and the set keeps one entry per distinct parsed value.
            UIUtil.formatDate(frequencyMap.time, ModelUtil.charmDisplay24HrTimeFormat())?.let {
                reminderHistoryViewModel.reminderTimingSet.add(it)
            }
        }
        // Sorted by time of day and rebuilt as an insertion-ordered set, so 20:00 added before
        // 08:00 still shows 08:00 first.
        reminderHistoryViewModel.reminderTimingSet =
            reminderHistoryViewModel.reminderTimingSet.sortedBy { it.millisOfDay }.toMutableSet()
        // Cleared first so that a second call does not list the times twice.
        activityReminderHistoryBinding.reminderHistoryTimeLL.removeAllViews()
        reminderHistoryViewModel.reminderTimingSet.forEach { time ->
            val timingBinding = ItemReminderTimingBinding.inflate(
                LayoutInflater.from(this), activityReminderHistoryBinding.reminderHistoryTimeLL, false
            )
            timingBinding.addedReminderTimeTV.text = time.toString("hh:mm a")
            // The timing row layout is reused read-only here, so its remove control is hidden.
            timingBinding.removeReminderTimeIV.visibility = View.GONE
            activityReminderHistoryBinding.reminderHistoryTimeLL.addView(timingBinding.root)
        }
    }

    /**
     * Loads the history in pages of 50 records until a page comes back short.
     */
    private fun getReminderHistory() {
        reminderHistoryViewModel.getReminderHistory().observe(this) { dataFetched ->
            if (dataFetched is ArrayList<*>) {
                // Elements of other types are dropped. Each page is added to the in-memory list
                // and written to the local database before the next page is requested.
                val reminderHistoryList = dataFetched.filterIsInstance<ReminderHistoryPOJO>()
                reminderHistoryViewModel.reminderHistoryPOJOArrList.addAll(reminderHistoryList)
                reminderHistoryViewModel.addOrUpdateReminderHistoryInLocalDb(ArrayList(reminderHistoryList))
                // With fromRange 0 and toRange 50 the page size is 50. A full page of 50 moves the
                // range to 50..100 and fetches again, while a page of 20 ends the loop and draws
                // the history.
                val pageSize = reminderHistoryViewModel.toRange - reminderHistoryViewModel.fromRange
                if (reminderHistoryList.size >= pageSize) {
                    reminderHistoryViewModel.fromRange = reminderHistoryViewModel.toRange
                    reminderHistoryViewModel.toRange += pageSize
                    getReminderHistory()
                } else {
                    progressDialog.dismiss()
                    renderHistoryView()
                }
            } else if (dataFetched is APIResponseError) {
                progressDialog.dismiss()
                // The ranges are not reset, so a retry resumes at the page that failed and keeps
                // the pages already loaded.
                UIUtil.showRetryAndCancelDialog(
                    this, dataFetched.errorMsg ?: getString(R.string.requestFailedTryAgain),
                    R.string.retry_str, false
                ) {
                    if (it) {
                        progressDialog.show()
                        progressDialog.setMessage(R.string.loading_reminder)
                        getReminderHistory()
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Runs once the last page is in. The grouping is rebuilt from scratch, so no record is counted
     * twice.
     */
    private fun renderHistoryView() {
        // Groups the records by the day their status was set
        reminderHistoryViewModel.reminderHistoryDateGrouping = hashMapOf()
        // Records with no status update time are left out of every day.
        reminderHistoryViewModel.reminderHistoryPOJOArrList.forEach { history ->
            val day = history.reminderHistory?.statusUpdatedTime?.withTimeAtStartOfDay() ?: return@forEach
            reminderHistoryViewModel.reminderHistoryDateGrouping.getOrPut(day) { arrayListOf() }.add(history)
        }

        val reminder = reminderHistoryViewModel.reminderPOJO.reminder
        // Without a start date the list begins today.
        val firstDay = (reminder?.startDate ?: DateTime.now()).withTimeAtStartOfDay()
        val today = DateTime.now().withTimeAtStartOfDay()
        val endDate = reminder?.endDate?.withTimeAtStartOfDay()
        // The last day is the end date if it has already passed, otherwise today. For example, a
        // reminder that started three days ago with no end date lists four days.
        val lastDay = if (endDate != null && endDate.isBefore(today)) endDate else today
        // Nothing is listed for a reminder that has not started yet.
        if (lastDay.isBefore(firstDay)) {
            activityReminderHistoryBinding.reminderHistoryDayRV.visibility = View.GONE
            return
        }
        activityReminderHistoryBinding.reminderHistoryDayRV.visibility = View.VISIBLE
        activityReminderHistoryBinding.reminderHistoryDayRV.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter lists the days after its start date, so it gets the day before the first.
        activityReminderHistoryBinding.reminderHistoryDayRV.adapter = ReminderHistoryAdapter(
            firstDay.minusDays(1),
            lastDay,
            reminder?.frequencyUnit,
            reminderHistoryViewModel.selectedWeekDay
        ) { date, holder ->
            holder.binder.reminderHistoryDayDateTV.text = date.toString(ModelUtil.charmDisplayDateFormat())
            // A recycled day row still holds the previous day's times, so they are removed first.
            holder.binder.reminderHistoryDayTimeLL.removeAllViews()
            // A day with no records shows every time without a mark.
            val dayHistory = reminderHistoryViewModel.reminderHistoryDateGrouping[date].orEmpty()
            reminderHistoryViewModel.reminderTimingSet.forEach { time ->
                val timingBinding = ItemReminderTimingBinding.inflate(
                    LayoutInflater.from(this), holder.binder.reminderHistoryDayTimeLL, false
                )
                timingBinding.addedReminderTimeTV.text = time.toString("hh:mm a")
                // A record matches a time row when its reminder time, parsed with the 24-hour
                // format, falls at the same time of day; for example, "08:00" matches the 08:00
                // row. With several matches, the first in load order wins.
                val status = dayHistory.firstOrNull {
                    UIUtil.formatDate(it.reminderHistory?.reminderTime, ModelUtil.charmDisplay24HrTimeFormat())
                        ?.millisOfDay == time.millisOfDay
                }?.reminderHistory?.status
                // INVISIBLE rather than GONE keeps the icon's space, so unmarked times line up
                // with marked ones.
                when (status) {
                    MDReminderStatusUpdateDialog.REMINDER_STATUS_TAKEN ->
                        timingBinding.removeReminderTimeIV.setImageResource(R.drawable.ic_checked)
                    MDReminderStatusUpdateDialog.REMINDER_STATUS_SKIPPED ->
                        timingBinding.removeReminderTimeIV.setImageResource(R.drawable.ic_close_24)
                    else -> timingBinding.removeReminderTimeIV.visibility = View.INVISIBLE
                }
                holder.binder.reminderHistoryDayTimeLL.addView(timingBinding.root)
            }
        }
    }
}
