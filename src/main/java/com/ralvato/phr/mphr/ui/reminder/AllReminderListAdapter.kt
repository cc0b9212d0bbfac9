/*
 * Shows each reminder as a card in a RecyclerView, filling the icon, name, directions, status
 * badge and dates from a ReminderCustomPOJO. setAllRemindersList replaces the backing list and
 * forces a full rebind, and onBindViewHolder hands each row, the activity and the current listener
 * to ViewHolder.bindViews. Tapping a card disables it and opens an MDReminderStatusUpdateDialog
 * for that one reminder. The dialog's edit and history actions are forwarded to the adapter
 * listener, then the dialog is dismissed and the card re-enabled. The listener is captured when a
 * row is bound, so rows bound before setAllReminderListAdapterListener keep a null listener until
 * they are rebound.
 */
package com.ralvato.phr.mphr.ui.reminder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemAllReminderDrugDetailsBinding
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Medications
import com.ralvato.phr.mphr.model.database.entity.Supplements
import com.ralvato.phr.mphr.ui.components.MDReminderStatusUpdateDialog
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import java.util.Locale

class AllReminderListAdapter constructor(
    val activity: ReminderActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setAllReminderListAdapterListener is called, and is passed to each row
     * during binding.
     */
    private var allReminderListAdapterListener: AllReminderListAdapterListener? = null
    /**
     * The adapter's own list, filled only by setAllRemindersList, so callers cannot change the
     * rows directly.
     */
    private val allRemindersList = ArrayList<ReminderCustomPOJO>()
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * row; each ViewHolder keeps its own binding.
     */
    private lateinit var itemAllReminderDrugDetailsBinding: ItemAllReminderDrugDetailsBinding

    /**
     * The hosting screen implements this to receive the edit and history actions chosen in a row's
     * status dialog.
     */
    interface AllReminderListAdapterListener {
        fun onEditClick(
            reminderPOJO: ReminderPOJO,
            drugName: String,
            drugDirection: String,
            startDate: String,
            endDate: String
        )

        fun onHistoryClick(reminderPOJO: ReminderPOJO, drugName: String, drugDirection: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        itemAllReminderDrugDetailsBinding = ItemAllReminderDrugDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemAllReminderDrugDetailsBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reminderPOJO = allRemindersList[position]

        // Only this adapter's ViewHolder type can be bound; any other holder is skipped without
        // error.
        if (holder is ViewHolder) {
            holder.bindViews(
                reminderPOJO,
                activity,
                allReminderListAdapterListener
            )
        }
    }

    override fun getItemCount(): Int {
        return allRemindersList.size
    }

    /**
     * Clears and then copies the items, so later changes to the caller's list do not change the
     * rows. Returns the new count: three items return 3, and an empty list clears every row and
     * returns 0.
     */
    fun setAllRemindersList(allRemindersList: ArrayList<ReminderCustomPOJO>): Int {
        this.allRemindersList.clear()
        this.allRemindersList.addAll(allRemindersList)
        // Rebinds every row with no item animations.
        notifyDataSetChanged()
        return this.allRemindersList.size
    }

    fun setAllReminderListAdapterListener(listener: AllReminderListAdapterListener) {
        allReminderListAdapterListener = listener
    }


    class ViewHolder(val binder: ItemAllReminderDrugDetailsBinding) :
        RecyclerView.ViewHolder(binder.root) {
        fun bindViews(
            reminderPOJO: ReminderCustomPOJO,
            activity: ReminderActivity,
            allReminderListAdapterListener: AllReminderListAdapterListener?
        ) {

            // reminderMap must have at least one entry because first() throws on an empty list.
            // Only the first entry's type picks the icon and text.
            var type = reminderPOJO.reminderMap.first().type

            // Only the exact string "Medication" matches. For a type that matches neither branch,
            // the icon, name and direction views keep whatever the recycled view showed last.
            if (type == "Medication") {
                binder.reminderDrugIcon.setImageResource(R.drawable.ic_tablet)
                // Falls back to an empty Medications when no object is attached. The cast throws
                // if the object has another class.
                val medications = if (reminderPOJO.selectedModuleObject != null) {
                    reminderPOJO.selectedModuleObject as Medications
                } else {
                    Medications()
                }
                binder.reminderModuleItemNameTV.text = medications.genericDrugName

                // Visibility is set in both branches because views are recycled, so a row with
                // directions must undo GONE from an earlier row.
                if (!medications.directions.isNullOrBlank()) {
                    binder.reminderDrugDirectionTV.apply {
                        text = medications.directions
                        visibility = View.VISIBLE
                    }
                } else {
                    binder.reminderDrugDirectionTV.visibility = View.GONE
                }
            } else if (type == "supplement".replaceFirstChar { it.uppercase(Locale.ROOT) }) {
                binder.reminderDrugIcon.setImageResource(R.drawable.ic_supplements)
                val supplements = if (reminderPOJO.selectedModuleObject != null) {
                    reminderPOJO.selectedModuleObject as Supplements
                } else {
                    Supplements()
                }
                binder.reminderModuleItemNameTV.text = supplements.genericDrugName

                if (!supplements.directions.isNullOrBlank()) {
                    binder.reminderDrugDirectionTV.apply {
                        text = supplements.directions
                        visibility = View.VISIBLE
                    }
                } else {
                    binder.reminderDrugDirectionTV.visibility = View.GONE
                }
            }

            // A null reminder gives a null status, which falls through to the inactive branch
            // below.
            val reminderStatus = reminderPOJO.reminder?.reminderStatus
            val context = binder.root.context
            // Statuses must match exactly. For example, "active" in lowercase, "Paused" or null
            // all show the grey inactive label.
            when (reminderStatus) {
                "Active" -> {
                    binder.reminderStateTV.text =
                        context.getString(R.string.allergy_status_active_str)
                    binder.reminderStateTV.setTextColor(context.getColor(R.color.activeMedicationShowMoreTxtColor))
                    binder.reminderStateTV.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.round_corner_green_drawable
                    )
                }
                "Completed" -> {
                    binder.reminderStateTV.text = context.getString(R.string.completed_str)
                    binder.reminderStateTV.setTextColor(context.getColor(R.color.passcodeBulletin))
                    binder.reminderStateTV.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.round_corner_grey_drawable
                    )
                }
                "Upcoming" -> {
                    binder.reminderStateTV.text = context.getString(R.string.upcoming_str)
                    binder.reminderStateTV.setTextColor(context.getColor(R.color.colorPrimary))
                    binder.reminderStateTV.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.round_corner_blue_drawable
                    )
                }
                else -> {
                    binder.reminderStateTV.text = context.getString(R.string.prescription_status_inactive)
                    binder.reminderStateTV.setTextColor(context.getColor(R.color.passcodeBulletin))
                    binder.reminderStateTV.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.round_corner_grey_drawable
                    )
                }
            }

            // If the reminder or its date is null, the text is set to null and the field appears
            // empty.
            binder.reminderStartDateTV.text =
                reminderPOJO.reminder?.startDate?.toString(ModelUtil.charmDisplayDateFormat())

            binder.reminderEndDateTV.text =
                reminderPOJO.reminder?.endDate?.toString(ModelUtil.charmDisplayDateFormat())

            // Dialog width: screen width minus the horizontal margin on both sides
            val actionButtonWidth = UIUtil.getScreenWidth(activity) - binder.root.context
                .resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2
            // The dialog width is computed once per bind, not on each click. For example, a 1080
            // px screen with a 48 px margin gives 1080 − 96 = 984 px.
            binder.root.setOnClickListener {
                // Disabling the card stops a second tap from opening another dialog while this one
                // is showing. The edit and history callbacks and the cancel listener enable it
                // again.
                binder.root.isEnabled = false
                val dialog = MDReminderStatusUpdateDialog(binder.root.context, actionButtonWidth)
                dialog.setReminderStatusUpdateDialogListener(object :
                    MDReminderStatusUpdateDialog.ReminderStatusUpdateDialogListener {
                    override fun onTakenClick(
                        takenReminderPOJO: ArrayList<ReminderCustomPOJO>,
                        skipReminderPOJO: ArrayList<ReminderCustomPOJO>
                    ) {
                    }

                    override fun onBackPress() {
                    }

                    override fun onSkipClick(reminderPOJO: ArrayList<ReminderCustomPOJO>) {
                    }

                    override fun onEditClick(
                        reminderPOJO: ReminderPOJO,
                        drugName: String,
                        drugDirection: String,
                        startDate: String,
                        endDate: String
                    ) {
                        // With no listener set, nothing is forwarded, but the dialog is still
                        // dismissed and the card re-enabled.
                        allReminderListAdapterListener?.onEditClick(
                            reminderPOJO,
                            drugName,
                            drugDirection,
                            startDate,
                            endDate
                        )
                        dialog.dismiss()
                        binder.root.isEnabled = true
                    }

                    override fun onHistoryClick(
                        reminderPOJO: ReminderPOJO,
                        drugName: String,
                        drugDirection: String
                    ) {
                        allReminderListAdapterListener?.onHistoryClick(
                            reminderPOJO,
                            drugName,
                            drugDirection
                        )
                        dialog.dismiss()
                        binder.root.isEnabled = true
                    }

                })
                // Cancelling the dialog, for example with back or an outside touch, restores the
                // card so it can be tapped again.
                dialog.setOnCancelListener {
                    binder.root.isEnabled = true
                }
                // The dialog gets only this row's reminder and runs in single-item mode rather
                // than select-all mode.
                dialog.setSource(arrayListOf(reminderPOJO))
                dialog.setFromSelectALl(false)
                // Passes the status label text set above, so this must run after the status block.
                dialog.setScheduledTime(binder.reminderStateTV.text.toString())
                dialog.show()
            }
        }
    }
}
