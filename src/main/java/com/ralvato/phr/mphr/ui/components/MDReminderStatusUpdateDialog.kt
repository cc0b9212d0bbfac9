/*
 * Callers set the source list, the select-all and current-reminder flags and the scheduled time
 * before the first show, because onCreate reads them once to build one row per reminder and to
 * pick which buttons appear. Each row's check box adds or removes its reminder in a list local to
 * onCreate, which starts out holding every reminder. The Taken handler splits the source list by
 * that list. Taken and Skip hand copies of the lists to the listener and dismiss the dialog, while
 * edit and history leave it open.
 */
package com.ralvato.phr.mphr.ui.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.DialogMdReminderUpdateStatusBinding
import com.ralvato.phr.mphr.databinding.ItemDialogDrugDetailsBinding
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

/**
 * Dialog for the reminders of one list row. For today's doses (setCurrentReminder(true)) it
 * offers Taken and Skip; for a single reminder of the full list it offers edit and history.
 * With select-all, every reminder gets a check box: on Taken the checked ones are reported as
 * taken and the rest as skipped.
 */
class MDReminderStatusUpdateDialog(context: Context, val width: Int) : Dialog(context) {

    companion object {
        // Values of ReminderHistory.status sent to the server
        const val REMINDER_STATUS_TAKEN = 1
        const val REMINDER_STATUS_SKIPPED = 2

        /**
         * The reminder's history entry for the dose at scheduledTime ("hh:mm a"), or null. Entry
         * times are stored as "HH:mm".
         */
        fun getHistoryForTime(reminder: ReminderCustomPOJO, scheduledTime: String): ReminderHistoryPOJO? =
            reminder.reminderHistory.firstOrNull {
                // Each entry's stored time is parsed with the 24-hour format and printed again as
                // "hh:mm a", so it can be compared as text with scheduledTime; for example, a
                // stored "14:30" becomes "02:30 PM". An entry whose time gives a null result never
                // matches.
                UIUtil.formatDate(it.reminderHistory?.reminderTime, ModelUtil.charmDisplay24HrTimeFormat())
                    ?.toString("hh:mm a") == scheduledTime
            }
    }

    private var reminderStatusUpdateDialogListener: ReminderStatusUpdateDialogListener? = null
    /**
     * A copy filled by setSource; it sets the row order in onCreate and is the list the click
     * handlers split or report.
     */
    private val source = ArrayList<ReminderCustomPOJO>()
    private var isFromSelectAll = false
    /**
     * Read only in onCreate and addDrugView, so a change after the first show does not rebuild the
     * rows or the buttons.
     */
    private var isCurrentReminder = false
    /**
     * Shown as the time label and, for current reminders, matched as text against history times,
     * so it must be in "hh:mm a" form for status icons to appear.
     */
    private var scheduledTime = ""

    /**
     * Every list passed to these callbacks is a new ArrayList, so the receiver may keep or change
     * it without touching the dialog's own state.
     */
    interface ReminderStatusUpdateDialogListener {
        fun onTakenClick(
            takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
            skipReminderPOJO: ArrayList<ReminderCustomPOJO>
        )

        fun onBackPress()

        fun onSkipClick(reminderPOJO: ArrayList<ReminderCustomPOJO>)

        fun onEditClick(
            reminderPOJO: ReminderPOJO,
            drugName: String,
            drugDirection: String,
            startDate: String,
            endDate: String
        )

        fun onHistoryClick(reminderPOJO: ReminderPOJO, drugName: String, drugDirection: String)
    }

    /**
     * Runs on the first show only, so the setters must be called before show() to have an effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because the platform rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogMdReminderUpdateStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The caller's width, in pixels, replaces the layout's own width; requestLayout makes the
        // new width apply.
        binding.reminderStatusUpdateDialogLayout.layoutParams?.width = width
        binding.reminderStatusUpdateDialogLayout.requestLayout()

        binding.dialogScheduledTimeTV.text = scheduledTime
        // The full list passes the reminder's status in place of a time, so the label is hidden.
        binding.dialogScheduledForTV.visibility = if (isCurrentReminder) View.VISIBLE else View.GONE

        // Every box starts checked, so pressing Taken without unchecking any reports all reminders
        // as taken and none as skipped. When select-all is off the boxes are hidden and this list
        // always equals source.
        val selectedReminders = ArrayList<ReminderCustomPOJO>()
        source.forEach { reminder ->
            selectedReminders.add(reminder)
            addDrugView(binding, reminder, selectedReminders)
        }

        // The row holding Taken and Skip
        binding.dialogReminderStatusLL.visibility = if (isCurrentReminder) View.VISIBLE else View.GONE

        // Edit and history act on one reminder of the full list only.
        val actionVisibility =
            if (!isCurrentReminder && !isFromSelectAll && source.size == 1) View.VISIBLE else View.GONE
        binding.dialogReminderEdit.visibility = actionVisibility
        binding.reminderHistoryIV.visibility = actionVisibility

        binding.dialogReminderTakenRL.setOnClickListener {
            // The skipped reminders are those in source that are no longer in the checked list;
            // for example, with three reminders and one unchecked, the split is two taken and one
            // skipped.
            val skipped = ArrayList(source.filterNot { selectedReminders.contains(it) })
            reminderStatusUpdateDialogListener?.onTakenClick(ArrayList(selectedReminders), skipped)
            dismiss()
        }
        binding.dialogSkipRL.setOnClickListener {
            // Check boxes are ignored here: every reminder in source is reported as skipped.
            reminderStatusUpdateDialogListener?.onSkipClick(ArrayList(source))
            dismiss()
        }
        binding.dialogReminderEdit.setOnClickListener {
            // The edit and history buttons are visible only when source holds exactly one
            // reminder, so first() picks that reminder.
            val reminder = source.first()
            reminderStatusUpdateDialogListener?.onEditClick(
                toReminderPOJO(reminder), getDrugName(reminder), getDrugDirection(reminder),
                reminder.reminder?.startDate?.toString(ModelUtil.charmDisplayDateFormat()) ?: "",
                reminder.reminder?.endDate?.toString(ModelUtil.charmDisplayDateFormat()) ?: ""
            )
        }
        binding.reminderHistoryIV.setOnClickListener {
            val reminder = source.first()
            reminderStatusUpdateDialogListener?.onHistoryClick(
                toReminderPOJO(reminder), getDrugName(reminder), getDrugDirection(reminder)
            )
        }
    }

    private fun addDrugView(
        binding: DialogMdReminderUpdateStatusBinding,
        reminder: ReminderCustomPOJO,
        selectedReminders: ArrayList<ReminderCustomPOJO>
    ) {
        // The row is inflated against the container so it gets layout params, but it is not
        // attached; addView at the end of this method attaches it.
        val drugBinding = ItemDialogDrugDetailsBinding.inflate(
            LayoutInflater.from(context), binding.dialogReminderLL, false
        )
        drugBinding.dialogDrugIcon.setImageResource(
            if (reminder.selectedModuleObject is Supplements) R.drawable.ic_supplements else R.drawable.ic_tablet
        )
        drugBinding.dialogModuleItemNameTV.text = getDrugName(reminder)
        val direction = getDrugDirection(reminder)
        drugBinding.dialogDrugDirectionTV.text = direction
        drugBinding.dialogDrugDirectionTV.visibility = if (direction.isBlank()) View.GONE else View.VISIBLE

        // Icon of the status already recorded for this dose, if any
        val status = if (isCurrentReminder) getHistoryForTime(reminder, scheduledTime)?.reminderHistory?.status else null
        // A status other than taken or skipped keeps the layout's default icon, but its row still
        // shows, because only a null status hides it.
        when (status) {
            REMINDER_STATUS_TAKEN -> drugBinding.dialogReminderStatusIcon.setImageResource(R.drawable.ic_checked)
            REMINDER_STATUS_SKIPPED -> drugBinding.dialogReminderStatusIcon.setImageResource(R.drawable.ic_close_24)
        }
        drugBinding.dialogReminderStatusLL.visibility = if (status == null) View.GONE else View.VISIBLE

        drugBinding.dialogReminderSelectCB.visibility = if (isFromSelectAll) View.VISIBLE else View.GONE
        // The box is checked before the listener is set, so this initial state does not fire the
        // listener and add the reminder a second time.
        drugBinding.dialogReminderSelectCB.isChecked = true
        drugBinding.dialogReminderSelectCB.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedReminders.add(reminder) else selectedReminders.remove(reminder)
        }
        binding.dialogReminderLL.addView(drugBinding.root)
    }

    /**
     * Only Medications and Supplements carry a name; any other module, or a null name, yields "".
     */
    private fun getDrugName(reminder: ReminderCustomPOJO): String =
        when (val module = reminder.selectedModuleObject) {
            is Medications -> module.genericDrugName
            is Supplements -> module.genericDrugName
            else -> null
        } ?: ""

    private fun getDrugDirection(reminder: ReminderCustomPOJO): String =
        when (val module = reminder.selectedModuleObject) {
            is Medications -> module.directions
            is Supplements -> module.directions
            else -> null
        } ?: ""

    /**
     * Only the reminder and its two maps are copied into a new ReminderPOJO; any other fields keep
     * their defaults.
     */
    private fun toReminderPOJO(reminder: ReminderCustomPOJO) = ReminderPOJO().apply {
        this.reminder = reminder.reminder
        this.reminderMap = reminder.reminderMap
        this.reminderFrequencyMap = reminder.reminderFrequencyMap
    }

    /**
     * The listener hears of back first, and then super closes the dialog.
     */
    override fun onBackPressed() {
        reminderStatusUpdateDialogListener?.onBackPress()
        super.onBackPressed()
    }

    fun setReminderStatusUpdateDialogListener(listener: ReminderStatusUpdateDialogListener) {
        reminderStatusUpdateDialogListener = listener
    }

    /**
     * The entries are copied, so later changes to the caller's list do not reach the dialog.
     */
    fun setSource(reminders: ArrayList<ReminderCustomPOJO>) {
        source.clear()
        source.addAll(reminders)
    }

    fun setFromSelectALl(isFromSelectAll: Boolean) {
        this.isFromSelectAll = isFromSelectAll
    }

    fun setCurrentReminder(isCurrentReminder: Boolean) {
        this.isCurrentReminder = isCurrentReminder
    }

    fun setScheduledTime(scheduledTime: String) {
        this.scheduledTime = scheduledTime
    }
}
