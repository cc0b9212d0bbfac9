/*
 * Shows the reminders due at each scheduled time as one card, with one row per medication or
 * supplement. Each row shows a name and directions, plus a taken or skipped mark when one is
 * recorded for that time. The adapter keeps its own list of time groups, which
 * setCurrentReminderList replaces whole, and binding rebuilds each card's rows from scratch.
 * Tapping a row opens the status dialog for that reminder alone, and Select all opens it for the
 * whole group. The dialog's answers go to the single registered listener together with the card's
 * time text.
 */
package com.ralvato.phr.mphr.ui.reminder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemDialogDrugDetailsBinding
import com.ralvato.phr.mphr.databinding.ItemTimeGroupedReminderBinding
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.ui.components.MDReminderStatusUpdateDialog
import com.ralvato.phr.mphr.util.UIUtil
import org.joda.time.DateTime

/**
 * Today's doses, one card per scheduled time. Tapping a dose, or "Select all" on a card with
 * several, opens the status dialog; its Taken and Skip answers go to the listener with the time.
 */
class CurrentReminderListAdapter constructor(
    val activity: ReminderActivity
) : RecyclerView.Adapter<CurrentReminderListAdapter.ViewHolder>() {
    /**
     * Null until a listener is set, so dialog answers given before then are dropped.
     */
    private var currentReminderListAdapterListener: CurrentReminderListAdapterListener? = null
    /**
     * Each pair is a scheduled time and the reminders due then. The outer list is the adapter's
     * own copy, while the inner lists are the caller's objects.
     */
    private val currentReminderList = ArrayList<Pair<DateTime, ArrayList<ReminderCustomPOJO>>>()

    interface CurrentReminderListAdapterListener {
        fun onTakenClick(
            takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
            skipReminderPOJO: ArrayList<ReminderCustomPOJO>,
            scheduledTime: String
        )

        fun onSkipClick(reminderPOJO: ArrayList<ReminderCustomPOJO>, scheduledTime: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimeGroupedReminderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (scheduledTime, reminders) = currentReminderList[position]
        // The time is formatted as 12-hour text, so 14:30 becomes "02:30 PM". This string, not the
        // DateTime, is what the history lookup and the listener receive.
        holder.bindViews(scheduledTime.toString("hh:mm a"), reminders)
    }

    override fun getItemCount(): Int = currentReminderList.size

    /**
     * Replaces the contents with the given time groups, in the order given.
     */
    fun setCurrentReminderList(currentReminderList: List<Pair<DateTime, ArrayList<ReminderCustomPOJO>>>): Int {
        // Returns the number of groups held afterwards; an empty list clears the view.
        // notifyDataSetChanged redraws every card because no finer change is tracked.
        this.currentReminderList.clear()
        this.currentReminderList.addAll(currentReminderList)
        notifyDataSetChanged()
        return this.currentReminderList.size
    }

    fun setCurrentReminderListAdapterListener(listener: CurrentReminderListAdapterListener) {
        // Only one listener is kept; setting another replaces it.
        currentReminderListAdapterListener = listener
    }

    /**
     * Inner, so that rows can reach the outer activity and listener.
     */
    inner class ViewHolder(val binder: ItemTimeGroupedReminderBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bindViews(scheduledTime: String, reminders: ArrayList<ReminderCustomPOJO>) {
            binder.currentReminderTimeTV.text = scheduledTime
            // A recycled card still holds the rows of the group it showed before, so they are
            // cleared before the new ones are added.
            binder.currentReminderLL.removeAllViews()
            reminders.forEach { reminder ->
                val drugBinding = ItemDialogDrugDetailsBinding.inflate(
                    LayoutInflater.from(binder.root.context), binder.currentReminderLL, false
                )
                // Medications and supplements differ only in their icon. Any other object leaves
                // the name and directions as the freshly inflated row has them.
                when (val module = reminder.selectedModuleObject) {
                    is Medications -> {
                        drugBinding.dialogDrugIcon.setImageResource(R.drawable.ic_tablet)
                        drugBinding.dialogModuleItemNameTV.text = module.genericDrugName
                        drugBinding.dialogDrugDirectionTV.text = module.directions
                    }
                    is Supplements -> {
                        drugBinding.dialogDrugIcon.setImageResource(R.drawable.ic_supplements)
                        drugBinding.dialogModuleItemNameTV.text = module.genericDrugName
                        drugBinding.dialogDrugDirectionTV.text = module.directions
                    }
                }
                // Blank directions hide the line instead of leaving an empty gap.
                drugBinding.dialogDrugDirectionTV.visibility =
                    if (drugBinding.dialogDrugDirectionTV.text.isNullOrBlank()) View.GONE else View.VISIBLE
                drugBinding.dialogReminderSelectCB.visibility = View.GONE
                // The status comes from the reminder's history for this card's time text.
                // REMINDER_STATUS_TAKEN shows a check and REMINDER_STATUS_SKIPPED a cross, while
                // no history or any other status hides the mark.
                when (MDReminderStatusUpdateDialog.getHistoryForTime(reminder, scheduledTime)?.reminderHistory?.status) {
                    MDReminderStatusUpdateDialog.REMINDER_STATUS_TAKEN -> {
                        drugBinding.dialogReminderStatusIcon.setImageResource(R.drawable.ic_checked)
                        drugBinding.dialogReminderStatusLL.visibility = View.VISIBLE
                    }
                    MDReminderStatusUpdateDialog.REMINDER_STATUS_SKIPPED -> {
                        drugBinding.dialogReminderStatusIcon.setImageResource(R.drawable.ic_close_24)
                        drugBinding.dialogReminderStatusLL.visibility = View.VISIBLE
                    }
                    else -> drugBinding.dialogReminderStatusLL.visibility = View.GONE
                }
                drugBinding.root.setOnClickListener {
                    showStatusDialog(arrayListOf(reminder), false, scheduledTime)
                }
                binder.currentReminderLL.addView(drugBinding.root)
            }
            // A single reminder is already covered by its own row tap, so Select all is shown only
            // for two or more. Its click handler is set either way.
            binder.currentReminderSelectAllTV.visibility = if (reminders.size > 1) View.VISIBLE else View.GONE
            binder.currentReminderSelectAllTV.setOnClickListener {
                showStatusDialog(reminders, true, scheduledTime)
            }
        }

        private fun showStatusDialog(
            reminders: ArrayList<ReminderCustomPOJO>,
            isFromSelectAll: Boolean,
            scheduledTime: String
        ) {
            // The dialog spans the screen less a margin on each side; for example, a 1080 px
            // screen with a 48 px margin gives 984 px.
            val dialogWidth = UIUtil.getScreenWidth(activity) - activity.resources
                .getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2
            val dialog = MDReminderStatusUpdateDialog(activity, dialogWidth)
            dialog.setReminderStatusUpdateDialogListener(object :
                MDReminderStatusUpdateDialog.ReminderStatusUpdateDialogListener {
                override fun onTakenClick(
                    takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
                    skipReminderPOJO: ArrayList<ReminderCustomPOJO>
                ) {
                    // The card's time text is captured here, so the listener learns which time the
                    // answer belongs to.
                    currentReminderListAdapterListener?.onTakenClick(takenReminderPOJO, skipReminderPOJO, scheduledTime)
                }

                // The dialog's back, edit and history actions do nothing from this list.
                override fun onBackPress() {
                }

                override fun onSkipClick(reminderPOJO: ArrayList<ReminderCustomPOJO>) {
                    currentReminderListAdapterListener?.onSkipClick(reminderPOJO, scheduledTime)
                }

                override fun onEditClick(
                    reminderPOJO: ReminderPOJO,
                    drugName: String,
                    drugDirection: String,
                    startDate: String,
                    endDate: String
                ) {
                }

                override fun onHistoryClick(reminderPOJO: ReminderPOJO, drugName: String, drugDirection: String) {
                }
            })
            // All settings are applied before show(), marking the dialog as opened for a current
            // reminder at this time.
            dialog.setSource(reminders)
            dialog.setFromSelectALl(isFromSelectAll)
            dialog.setCurrentReminder(true)
            dialog.setScheduledTime(scheduledTime)
            dialog.show()
        }
    }
}
