/*
 * Shows a patient's supplements in a RecyclerView, where each null entry in the backing list is
 * drawn as an infinite-scroll loading row instead of a supplement card. Callers fill the list with
 * setSupplements, page more in with addSupplements, and wrap each page load with addInfiniteScroll
 * and removeInfiniteScroll. onBindViewHolder calls ViewHolder.onBind to lay out a card, then wires
 * its clicks to the SupplementListener. The adapter-wide flags allowEdit, isFromReminder and
 * isMultiSelectEnabled decide which buttons show and which clicks reach the listener.
 */
package com.ralvato.phr.mphr.ui.prescription

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemSupplementListBinding
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener
import com.ralvato.phr.mphr.util.UIUtil

import org.joda.time.DateTime

class SupplementListAdapter(val authManager: AuthManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable so that a null entry can mark the loading row; getItemViewType maps null to
     * viewTypeScroll and any supplement to viewTypeNotes.
     */
    private var supplementList = ArrayList<PatientSupplements?>()
    /**
     * When true, onBindViewHolder hides the refill and edit buttons and sends row taps to
     * onReminderClick instead of setting up edit, refill and delete.
     */
    var isFromReminder = false
    private val viewTypeNotes = 1
    private val viewTypeScroll = 2

    /**
     * Recomputed by each setSupplements call. Each ViewHolder copies the value when it is created,
     * which decides its edit button, while the long-click delete reads the adapter's current
     * value.
     */
    private var allowEdit = true

    /**
     * Refill and edit clicks reach the listener only while this is false; disableMultiSelect
     * resets it along with every item's selection.
     */
    private var isMultiSelectEnabled = false      // Used to non delete / edit supplements when in Multi Select mode
    private var supplementListener: SupplementListener? = null
    private var supplementMultiSelectListener: OnMultipleSelectChangeListener? = null

    /** Delegate listener to handle actions on a supplement
     *  from the list
     */
    interface SupplementListener {
        fun onEdit(supplements: PatientSupplements)
        fun onDelete(supplements: PatientSupplements, position: Int)
        fun onReminderClick(supplements: PatientSupplements)
        fun onRefill(supplements: PatientSupplements)
    }

    /** ViewHolder to hold the View items in the RecyclerView **/
    inner class ViewHolder(val binding: ItemSupplementListBinding, val allowEdit: Boolean) :
        RecyclerView.ViewHolder(binding.root) {
        private val supplementDateTV = binding.supplementListDateTV
        private val supplementListNameTV = binding.supplementListNameTV
        private val supplementListDirectionTV = binding.supplementListDirectionTV
        private val supplementListMoreLayout1 = binding.supplementListMoreLayout1
        private val supplementListMoreLabel1 = binding.supplementListMoreLabel1
        private val supplementListMoreValue1 = binding.supplementListMoreValue1
        val supplementListRefillBtn = binding.supplementListRefillBtn
        val supplementListEditBtn = binding.supplementListEditBtn
        private val supplementConstraintLayout = binding.supplementListConstraintLayout

        /**
         * Posts to the main looper, so the delayed background restore runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Restores the ripple background after changeBgToUnSelected's delay.
         */
        private val runnable = Runnable {
            supplementConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        fun onBind(patientSupplements: PatientSupplements) {
            if (patientSupplements.startDate != null) {
                supplementDateTV.text = patientSupplements.startDate?.toString(ModelUtil.charmDisplayDateFormat())
                supplementDateTV.visibility = View.VISIBLE
            } else {
                supplementDateTV.visibility = View.INVISIBLE
                // With no start date the view is INVISIBLE rather than GONE, so it keeps its
                // space, and it still holds today's date as placeholder text.
                val currentDate = DateTime.now().toString(ModelUtil.charmDisplayDateFormat())
                supplementDateTV.text = currentDate
            }
            val supplementName = patientSupplements.supplement?.supplementName

            // Append intake amount and unit to the supplement name
            val numberOfIntake = patientSupplements.patientSupplementMap?.patientSupplementHistory?.numberOfIntake
            // A unit of "-" is dropped, so it is never appended after the amount.
            val intakeUnit = patientSupplements.patientSupplementMap?.patientSupplementHistory?.intakeUnit?.let { unit ->
                if (unit == "-") ""
                else unit
            } ?: ""

            // The amount is appended only if it parses as a positive number. For example, "2" with
            // unit "tabs" gives "Vitamin C 2 tabs", while "0", "abc" or a null amount leave just
            // the name. The untrimmed amount string is what gets appended.
            val modifiedSupplementName = numberOfIntake?.let { numOfIntakeString ->
                val numberOfIntakeFloat = numOfIntakeString.trim().toFloatOrNull() ?: -1f
                if (numberOfIntakeFloat > 0) "$supplementName $numOfIntakeString $intakeUnit"
                else supplementName
            } ?: supplementName

            supplementListNameTV.text = modifiedSupplementName

            // Supplements not added by the patient can be refilled but not edited
            if (!patientSupplements.isAddedByPatient) {
                // Refill needs all of these: a non-custom build, allowRefill, isActive exactly
                // true (null counts as inactive), and a non-blank member id.
                if (!BuildUtil.isCustomApp() && patientSupplements.allowRefill && patientSupplements.isActive == true) {
                    if (!patientSupplements.member?.memberId.isNullOrBlank()) supplementListRefillBtn.visibility = View.VISIBLE
                    else supplementListRefillBtn.visibility = View.GONE
                }
                else supplementListRefillBtn.visibility = View.GONE

                supplementListEditBtn.visibility = View.GONE

                // The prescriber row appears only when a non-blank name can be formed from the
                // member.
                val prescribedByDOC = UIUtil.formMemberName(patientSupplements.member)
                if (prescribedByDOC.isNotBlank()) {
                    supplementListMoreLabel1.setText(R.string.prescription_prescribed_by_label)
                    supplementListMoreValue1.text = prescribedByDOC
                    supplementListMoreLayout1.visibility = View.VISIBLE
                }
                else supplementListMoreLayout1.visibility = View.GONE

                val direction = patientSupplements.patientSupplementMap?.patientSupplementHistory?.instructions ?: ""
                if (direction.isNotBlank()) {
                    supplementListDirectionTV.text = direction
                    supplementListDirectionTV.visibility = View.VISIBLE
                } else supplementListDirectionTV.visibility = View.GONE

                // A plain white background with no ripple, since prescribed rows cannot be edited.
                supplementConstraintLayout.setBackgroundResource(android.R.color.white)
            }
            else {
                // Patient-added entries get no refill button. In custom builds they also get no
                // edit button, and in other builds the edit button follows the holder's allowEdit.
                if (BuildUtil.isCustomApp()) {
                    supplementConstraintLayout.setBackgroundResource(android.R.color.white)
                    supplementListEditBtn.visibility = View.GONE
                }
                else {
                    if (allowEdit) {
                        supplementConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
                        supplementListEditBtn.visibility = View.VISIBLE
                    }
                    else {
                        supplementConstraintLayout.setBackgroundResource(android.R.color.white)
                        supplementListEditBtn.visibility = View.GONE
                    }
                }
                supplementListRefillBtn.visibility = View.GONE
                supplementListMoreLabel1.setText(R.string.prescription_stop_date_label)
                // Blank when there is no stop date, and the row is then hidden by the next line.
                supplementListMoreValue1.text = patientSupplements.stopDate?.toString(ModelUtil.charmDisplayDateFormat()) ?: ""
                if (patientSupplements.stopDate == null) supplementListMoreLayout1.visibility = View.GONE
                else supplementListMoreLayout1.visibility = View.VISIBLE

                // Set directions for the supplements using the information if available
                val direction = UIUtil.formDirectionsForSupplement(patientSupplements)
                supplementListDirectionTV.text = direction
                supplementListDirectionTV.visibility = View.VISIBLE
            }
        }

        /**
         * Cancels any pending restore first, so a delayed ripple reset cannot overwrite the
         * selected colour.
         */
        fun changeBgToSelected() {
            handler.removeCallbacks(runnable)
            supplementConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        /**
         * Turns white straight away and switches back to the ripple background after
         * ModelUtil.delayedTimingForRippleChange.
         */
        fun changeBgToUnSelected() {
            supplementConstraintLayout.setBackgroundResource(android.R.color.white)
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every other view type gets the shared loading holder.
        if (viewType == viewTypeNotes) return ViewHolder(ItemSupplementListBinding.inflate(inflater, parent, false), allowEdit)
        return InfiniteScrollViewHolder.getNewInstance(parent)
    }

    override fun getItemCount(): Int { return supplementList.size }

    override fun getItemViewType(position: Int): Int {
        return if (supplementList[position] != null) viewTypeNotes
        else viewTypeScroll
    }

    /**
     * Listeners are set again on every bind because holders are recycled. The position passed to
     * onDelete is the one captured at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val supplements = supplementList[position]
        if (supplements != null && holder is ViewHolder) {
            holder.onBind(supplements)
            // Runs after onBind, so it overrides the button visibility that onBind chose.
            if (isFromReminder) {
                holder.supplementListRefillBtn.visibility = View.GONE
                holder.supplementListEditBtn.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    supplementListener?.onReminderClick(supplements)
                }
            }
            else {
                holder.itemView.setOnLongClickListener {
                    // Only supplements added by the patient can be deleted
                    if (supplements.isAddedByPatient && allowEdit) supplementListener?.onDelete(supplements, position)
                    // Consumes the long press even when nothing is deleted.
                    true
                }
                holder.supplementListRefillBtn.setOnClickListener {
                    if (!isMultiSelectEnabled) supplementListener?.onRefill(supplements)
                }
                holder.supplementListEditBtn.setOnClickListener {
                    if (!isMultiSelectEnabled) supplementListener?.onEdit(supplements)
                }
            }
        }
    }

    /**
     * Replaces the whole list, including any loading row, refreshes edit permission from the "sx"
     * entry setting and returns the new count.
     */
    fun setSupplements(supplementList: ArrayList<PatientSupplements>): Int {
        this.supplementList.clear()
        this.supplementList.addAll(supplementList)
        notifyDataSetChanged()
        allowEdit = ModelUtil.isPHREntryEnabled(authManager, "sx")
        return this.supplementList.size
    }

    /**
     * Appends a page; the caller should remove the loading row first, or it stays in the middle of
     * the list.
     */
    fun addSupplements(supplementList: ArrayList<PatientSupplements>) {
        this.supplementList.addAll(supplementList)
        notifyDataSetChanged()
    }

    fun addInfiniteScroll() {
        // The null entry becomes the loading row at the end of the list.
        supplementList.add(null)
        notifyItemInserted(supplementList.size - 1)
    }

    fun removeInfiniteScroll() {
        // Removes the last entry whatever it is, and throws IndexOutOfBoundsException on an empty
        // list. After removal the size equals the removed index.
        supplementList.removeAt(supplementList.size - 1)
        notifyItemRemoved(supplementList.size)
    }

    /**
     * With 5 items, removing position 2 leaves 4 and rebinds from position 2 onward, which
     * refreshes the positions captured by the long-click listeners. Returns the remaining count.
     */
    fun removeSupplement(position: Int): Int {
        supplementList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, supplementList.size)
        return supplementList.size
    }

    fun disableMultiSelect() {
        isMultiSelectEnabled = false
        for (supplement in supplementList) {
            // Loading rows are skipped since they carry no selection state.
            supplement ?: continue
            supplement.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * This one listener receives edit, delete, refill and reminder events.
     */
    fun setSupplementSelectListener(listener: SupplementListener) {
        this.supplementListener = listener
    }

    fun setOnMultipleSelectChangeListener(listener: OnMultipleSelectChangeListener) {
        this.supplementMultiSelectListener = listener
    }
}
