/*
 * Shows a paged list of inactive patient allergies in a RecyclerView, where a null entry in items
 * is drawn as the infinite-scroll loading row. The screen fills the list with setAllergyList or
 * addAllergyList, wraps each page load in addInfiniteScroll and removeInfiniteScroll, and receives
 * edit, delete and multi-select events through the listeners it registers. The edit permission
 * from ModelUtil.isPHREntryEnabled is read again on each setAllergyList. Together with the entry's
 * own flags, it decides both the row styling in ViewHolder.onBind and whether a long press offers
 * delete.
 */
package com.ralvato.phr.mphr.ui.allergy

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemInactiveAllergyListBinding
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener

class InActiveAllergyListRecyclerAdapter(
    val authManager: AuthManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<PatientAllergy?>()
    /**
     * The two view types must differ, because getItemViewType uses them to tell allergy rows from
     * the null footer.
     */
    private var viewTypeAllergy = 1
    private var viewTypeScroll = 2
    private var editClickListener: AllergyActivity.AllergyListListener? = null
    private var inActiveAllergyListMultiSelectListener: OnMultipleSelectChangeListener? = null
    private var isMultiSelectEnabled = false
    private var allowEdit = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeAllergy) {
            val binding = ItemInactiveAllergyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Each holder is given the allowEdit value from when it was created, but binding reads
            // the adapter's current value.
            ViewHolder(binding, allowEdit)
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer positions hold null and are bound by their own holder, so only non-null entries
        // in a ViewHolder are wired up here.
        val patAllergy = items[position]
        if (patAllergy != null && holder is ViewHolder) {
            holder.onBind(patAllergy)
            // The position captured here is what onDeleteClick receives, which is why
            // removeAllergy rebinds the rows after a removal.
            holder.itemView.setOnLongClickListener {
                // Delete is offered for patient-added entries while editing is allowed, or for any
                // health passport entry. The long press is reported as handled in every case.
                if ((patAllergy.addedByPatient && allowEdit) || patAllergy.isHealthPassport) editClickListener?.onDeleteClick(
                    patAllergy,
                    position,
                )
                return@setOnLongClickListener true
            }
            // A tap on the row opens the editor only for health passport entries. Other entries
            // can be edited only through the edit button.
            holder.itemView.setOnClickListener {
                if (patAllergy.isHealthPassport) editClickListener?.onEditClick(
                    patAllergy,
                )
            }
            // Ignored while isMultiSelectEnabled is true.
            holder.allergyListEditBtn.setOnClickListener {
                if (!isMultiSelectEnabled) editClickListener?.onEditClick(
                    patAllergy,
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) viewTypeAllergy else viewTypeScroll
    }

    /**
     * Appends a page without rereading the edit permission, so new rows use the value from the
     * last setAllergyList. The new total count is returned.
     */
    fun addAllergyList(allergyList: ArrayList<PatientAllergy>): Int {
        items.addAll(allergyList)
        notifyDataSetChanged()
        return items.size
    }

    fun setAllergyList(allergyList: ArrayList<PatientAllergy>): Int {
        items.clear()
        items.addAll(allergyList)
        // Read before the rebind so that every row is drawn with the current permission.
        allowEdit = ModelUtil.isPHREntryEnabled(authManager, "allergy")
        notifyDataSetChanged()
        return items.size
    }

    fun removeAllergy(position: Int): Int {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding the rows from the removed position on refreshes their captured positions.
        // Example: removing index 2 of 5 leaves 4 items, and the rows that were at 3 and 4 now
        // report 2 and 3.
        notifyItemRangeChanged(position, items.size)
        return items.size
    }

    /**
     * The null entry appended at the end is drawn as the loading row by getItemViewType.
     */
    fun addInfiniteScroll() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeInfiniteScroll() {
        // Removes only a trailing null, so real rows are never taken out here.
        if (items[items.size - 1] == null) {
            items.removeAt(items.size - 1)
            // After the removal, items.size equals the index the footer had. Example: with 6
            // entries and the footer at 5, the size becomes 5 and index 5 is reported as removed.
            notifyItemRemoved(items.size)
        }
    }

    inner class ViewHolder(
        binding: ItemInactiveAllergyListBinding,
        val allowEdit: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        private val allergyListDateTV = binding.inactiveAllergyListDateTV
        private val allergyListNameAndTypeTV = binding.inactiveAllergyListNameAndTypeTV
        private val allergyListSeverityLayout = binding.inactiveAllergyListSeverityLayout
        private val allergyListSeverityTV = binding.inactiveAllergyListSeverityTV
        private val allergyListSeverityLabel = binding.inactiveAllergyListSeverityLabel
        val allergyListEditBtn = binding.inactiveAllergyListEditBtn
        private val allergyListConstraintLayout = binding.inactiveAllergyListConstraintLayout
        private val handler: Handler = Handler(Looper.getMainLooper())

        // Restores the ripple background after a deselection
        private val runnable = Runnable {
            allergyListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        fun onBind(patAllergy: PatientAllergy) {

            if (patAllergy.observedDate == null)
                allergyListDateTV.visibility = View.GONE
            else {
                allergyListDateTV.visibility = View.VISIBLE
                // Formatted with ModelUtil.charmDisplayDateFormat. A null date hides the field
                // instead of showing empty text.
                allergyListDateTV.text = patAllergy.observedDate?.toString(ModelUtil.charmDisplayDateFormat())
            }

            // The template receives the allergy type first and then the allergy name, and either
            // may be null.
            allergyListNameAndTypeTV.text = itemView.context.getString(
                R.string.allergy_name_and_type_template_str,
                patAllergy.allergy?.allergyType,
                patAllergy.allergy?.allergy
            )

            // A null or unlisted severity hides the severity layout.
            allergyListSeverityLayout.visibility = View.VISIBLE
            // The layout is made visible just above so that a holder reused from a row with no
            // severity shows it again. Each branch sets background, text colour and label
            // together.
            patAllergy.severity.let {
                when (it) {
                    "Mild" -> {
                        allergyListSeverityLayout.setBgColor(R.color.allergyListSeverityMildBg)
                        allergyListSeverityTV.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.allergyListSeverityMildTxtColor
                            )
                        )
                        allergyListSeverityTV.setText(R.string.allergy_severity_mild_str)
                    }
                    "Moderate" -> {
                        allergyListSeverityLayout.setBgColor(R.color.allergyListSeverityModerateBg)
                        allergyListSeverityTV.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.allergyListSeverityModerateTxtColor
                            )
                        )
                        allergyListSeverityTV.setText(R.string.allergy_severity_moderate_str)
                    }
                    "Severe" -> {
                        allergyListSeverityLayout.setBgColor(R.color.allergyListSeveritySevereBg)
                        allergyListSeverityTV.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.allergyListSeveritySevereTxtColor
                            )
                        )
                        allergyListSeverityTV.setText(R.string.allergy_severity_severe_str)
                    }
                    else -> allergyListSeverityLayout.visibility = View.GONE
                }
            }

            // Rows that pass this check get the ripple background and a visible edit button. Every
            // other row gets plain white and a hidden button, so stale styling from a recycled
            // holder is always overwritten.
            if (patAllergy.addedByPatient && this@InActiveAllergyListRecyclerAdapter.allowEdit) {
                allergyListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
                allergyListEditBtn.visibility = View.VISIBLE
            } else {
                allergyListConstraintLayout.setBackgroundResource(android.R.color.white)
                allergyListEditBtn.visibility = View.GONE
            }
        }

        fun changeBgToSelected() {
            // Cancels any pending ripple restore from an earlier deselect, which would otherwise
            // overwrite the selected colour.
            handler.removeCallbacks(runnable)
            allergyListConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        fun changeBgToUnSelected() {
            // Shows plain white at once, then brings the ripple back after
            // ModelUtil.delayedTimingForRippleChange through the runnable.
            allergyListConstraintLayout.setBackgroundResource(android.R.color.white)
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }
    }

    /**
     * Footer nulls are skipped. If no entry is still selected, multi-select is turned off and the
     * listener is told with false.
     */
    private fun checkAllIsUnchecked() {
        var isAllUnChecked = true
        for (item in items) {
            if (item != null && item.isSelected) {
                isAllUnChecked = false
                break
            }
        }
        if (isAllUnChecked) {
            isMultiSelectEnabled = false
            inActiveAllergyListMultiSelectListener?.onMultiSelect(isMultiSelectEnabled)
        }
    }

    /**
     * Clears the selection flag on every entry and rebinds all rows, so no row keeps a selected
     * background.
     */
    fun disableMultiSelect() {
        isMultiSelectEnabled = false
        for (item in items) item?.isSelected = isMultiSelectEnabled
        notifyDataSetChanged()
    }

    fun setOnMultipleSelectChangeListener(listener: OnMultipleSelectChangeListener) {
        inActiveAllergyListMultiSelectListener = listener
    }

    fun setOnEditClickListener(listener: AllergyActivity.AllergyListListener) {
        this.editClickListener = listener
    }

}
