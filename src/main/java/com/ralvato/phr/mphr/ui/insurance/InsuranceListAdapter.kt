/*
 * Shows a patient's insurance records in a RecyclerView, where a null entry in the backing list
 * stands for a loading row at the end and maps to a second view type. Callers fill the list with
 * setInsurances, append pages with addInsurances, and bracket each page load with
 * addInfiniteScroll and removeInfiniteScroll. Each bound record fills optional rows, hiding any
 * whose field is empty, and picks a selected or unselected background from its isSelected flag.
 * Taps reach the registered InsuranceSelectListener only while editing is allowed, and
 * setInsurances recomputes that permission on each full reload.
 */
package com.ralvato.phr.mphr.ui.insurance

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemInsuranceListBinding
import com.ralvato.phr.mphr.model.InsuranceTypeChange
import com.ralvato.phr.mphr.model.PatientInsuranceDetails
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener
import com.ralvato.phr.mphr.util.UIUtil
import java.util.Locale

class InsuranceListAdapter(val authManager: AuthManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are nullable because null marks the loading row; getItemViewType and
     * onBindViewHolder both branch on it.
     */
    private var insuranceList: ArrayList<PatientInsuranceDetails?> = ArrayList<PatientInsuranceDetails?>()

    /**
     * A plain click asks to edit a record; a long click asks to delete it and also passes the
     * adapter position captured when the row was bound.
     */
    interface InsuranceSelectListener {
        fun onEditInsurance(insurance: PatientInsuranceDetails)

        fun onDeleteInsurance(insurance: PatientInsuranceDetails, position: Int)
    }

    private var insuranceSelectListener: InsuranceSelectListener? = null
    private var insuranceMultiSelectListener: OnMultipleSelectChangeListener? = null
    private val viewTypeInsurance = 1
    private val viewTypeScroll = 2
    private var isMultiSelectEnabled = false
    /**
     * Recomputed only in setInsurances; it decides in onBindViewHolder whether rows get working
     * listeners and the ripple background.
     */
    private var allowEdit = true

    inner class ViewHolder(private val binding: ItemInsuranceListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val insuranceName: TextView = binding.insuranceListNameTV
        val insuranceDateTV: TextView = binding.insuranceListDateTV
        val insuranceInsuredPersonLabel: TextView = binding.insuranceListInsuredPersonLabel
        val insuranceInsuredPersonTV: TextView = binding.insuranceListInsuredPersonValueTV
        val insuranceMemberTV: TextView = binding.insuranceListMemberValueTV
        val insuranceMemberLabel: TextView = binding.insuranceListMemberLabel
        val insurancePlanLabel: TextView = binding.insuranceListPlanLabel
        val insuranceConstraintLayout: ConstraintLayout = binding.insuranceListConstraintLayout
        val insurancePolicyGrpNumLabel: TextView = binding.insuranceListPolicyGrpNumLabel
        val insurancePolicyGrpNumTV: TextView = binding.insuranceListPolicyGrpNumValueTV
        val insurancePlanTV: TextView = binding.insuranceListPlanValueTV
        /**
         * Bound to the main looper, so the delayed runnable changes the view on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        // Restores the ripple background after an item is deselected
        private val runnable = java.lang.Runnable {
            insuranceConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        /**
         * Recycled holders keep the visibility from their last record, so every optional field
         * sets its label and value to VISIBLE or GONE on each bind, never only one way.
         */
        fun onBind(insurance: PatientInsuranceDetails) {
            // Capitalized type, or the "secondary" label when no type is set
            val insuranceType = if (!insurance.type.isNullOrBlank()) {
                // A type of "PRIMARY" is lowercased to "primary" and then shown as "Primary".
                insurance.type?.lowercase(Locale.ENGLISH)?.replaceFirstChar { it.uppercase() } ?: ""
            } else {
                itemView.context.getString(R.string.insurance_type_secondary)
            }
            // The plan type, or an empty string, picks the member-id label text through UIUtil.
            val insuranceTypeChange: InsuranceTypeChange =
                UIUtil.onInsuranceTypeChange(insurance.insurancePlanType ?: "")

            if (!insurance.policyNumber.isNullOrBlank()) {
                insuranceMemberLabel.setText(insuranceTypeChange.memberIdLabel)
                insuranceMemberTV.text = insurance.policyNumber
                insuranceMemberLabel.visibility = View.VISIBLE
                insuranceMemberTV.visibility = View.VISIBLE
            } else {
                insuranceMemberLabel.visibility = View.GONE
                insuranceMemberTV.visibility = View.GONE
            }

            insuranceName.text = if (!insurance.practicePayer?.payerName.isNullOrBlank()) {
                itemView.context.getString(
                    R.string.insurance_name_value,
                    insuranceType,
                    insurance.practicePayer?.payerName
                )
            } else {
                insuranceType
            }

            if (!insurance.insurancePlanType.isNullOrBlank()) {
                insurancePlanLabel.visibility = View.VISIBLE
                insurancePlanTV.visibility = View.VISIBLE
                insurancePlanTV.text = insurance.insurancePlanType
            } else {
                insurancePlanLabel.visibility = View.GONE
                insurancePlanTV.visibility = View.GONE
            }

            if (!insurance.groupNumber.isNullOrBlank()) {
                insurancePolicyGrpNumLabel.visibility = View.VISIBLE
                insurancePolicyGrpNumTV.visibility = View.VISIBLE
                insurancePolicyGrpNumTV.text = insurance.groupNumber
            } else {
                insurancePolicyGrpNumLabel.visibility = View.GONE
                insurancePolicyGrpNumTV.visibility = View.GONE
            }

            val firstName = insurance.insuredAndGuarantorDetails?.firstName ?: ""
            val lastName = insurance.insuredAndGuarantorDetails?.lastName ?: ""
            // With both names missing this string is a single space, so isNotBlank is false and
            // the row is hidden; with only one name, trim drops the extra space.
            val insuredPerson = "$firstName $lastName"
            if (insuredPerson.isNotBlank()) {
                insuranceInsuredPersonLabel.visibility = View.VISIBLE
                insuranceInsuredPersonTV.visibility = View.VISIBLE
                insuranceInsuredPersonTV.text = insuredPerson.trim()
            } else {
                insuranceInsuredPersonLabel.visibility = View.GONE
                insuranceInsuredPersonTV.visibility = View.GONE
            }

            val policyStartDate = insurance.policyStartDate
            val policyEndDate = insurance.policyEndDate
            // The validity line needs both dates; a record with only one of them shows no date at
            // all.
            if (policyStartDate != null && policyEndDate != null) {
                insuranceDateTV.visibility = View.VISIBLE
                val context: Context = itemView.context
                insuranceDateTV.text =
                    UIUtil.makeInsuranceValidDateTxt(context, policyStartDate, policyEndDate)
            } else {
                insuranceDateTV.visibility = View.GONE
            }

            if (insurance.isSelected) {
                changeBgToSelected()
            } else {
                changeBgToUnSelected()
            }
        }

        /**
         * Cancels a pending ripple restore, so a row that is deselected and then quickly
         * reselected keeps the selected color instead of being repainted by the runnable.
         */
        fun changeBgToSelected() {
            handler.removeCallbacks(runnable)
            insuranceConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        /**
         * Plain white is shown at once, and the ripple drawable returns after
         * ModelUtil.delayedTimingForRippleChange via the runnable.
         */
        fun changeBgToUnSelected() {
            insuranceConstraintLayout.setBackgroundResource(android.R.color.white)
            handler
                .postDelayed(
                    runnable,
                    ModelUtil.delayedTimingForRippleChange
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The binding is inflated for both view types but used only for record rows; the loading
        // row gets its own view from InfiniteScrollViewHolder.
        val binding = ItemInsuranceListBinding.inflate(layoutInflater, parent, false)

        return if (viewType == viewTypeInsurance)
            ViewHolder(binding)
        else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int = insuranceList.size

    override fun getItemViewType(position: Int): Int {
        return if (insuranceList[position] != null)
            viewTypeInsurance
        else
            viewTypeScroll
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val insurance = insuranceList[position]
        // Loading rows bind nothing here.
        if (insurance == null || holder !is ViewHolder) return
        holder.onBind(insurance)
        // Listeners are replaced in both branches, including with no-ops in read-only mode,
        // because a recycled view would otherwise keep handlers from an earlier bind.
        if (allowEdit) {
            if (!insurance.isSelected) {
                holder.insuranceConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
            }
            holder.itemView.setOnLongClickListener {
                // removeInsurance notifies a range change from the removed position onward, so
                // later rows are rebound and capture their new positions here.
                insuranceSelectListener?.onDeleteInsurance(insurance, position)
                return@setOnLongClickListener true
            }
            holder.itemView.setOnClickListener {
                insuranceSelectListener?.onEditInsurance(insurance)
            }
        } else {
            if (!insurance.isSelected) {
                holder.insuranceConstraintLayout.setBackgroundResource(android.R.color.white)
            }
            holder.itemView.setOnLongClickListener {
                // Returning true consumes the long press, so read-only rows react to neither kind
                // of tap.
                return@setOnLongClickListener true
            }
            holder.itemView.setOnClickListener {

            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setInsurances(insuranceList: ArrayList<PatientInsuranceDetails>): Int {
        this.insuranceList.clear()
        this.insuranceList.addAll(insuranceList)
        allowEdit = ModelUtil.isPHREntryEnabled(authManager, "insurance")
        notifyDataSetChanged()
        return this.insuranceList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addInsurances(insuranceList: ArrayList<PatientInsuranceDetails>) {
        // Appends a further page without changing allowEdit.
        this.insuranceList.addAll(insuranceList)
        notifyDataSetChanged()
    }

    /**
     * Appends the null loading row as the last entry.
     */
    fun addInfiniteScroll() {
        insuranceList.add(null)
        notifyItemInserted(insuranceList.size - 1)
    }

    fun removeInfiniteScroll() {
        // Removes whatever entry is last, so it must run while the loading row is still last,
        // before the next page is appended; on an empty list removeAt throws.
        insuranceList.removeAt(insuranceList.size - 1)
        // After removal the size equals the old last index, which is the position that was
        // removed.
        notifyItemRemoved(insuranceList.size)
    }

    /**
     * Returns the remaining count so the caller can react when the list becomes empty.
     */
    fun removeInsurance(position: Int): Int {
        insuranceList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, insuranceList.size)
        return insuranceList.size
    }

    /**
     * The return inside forEach leaves the whole function, so multi-select is switched off and the
     * listener is told false only when no non-null entry is selected.
     */
    private fun checkAllIsUnchecked() {
        insuranceList.forEach { insuranceTemp ->
            if (insuranceTemp?.isSelected == true)
                return
        }
        isMultiSelectEnabled = false
        insuranceMultiSelectListener?.onMultiSelect(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun disableMultiSelect() {
        isMultiSelectEnabled = false
        insuranceList.forEach { insuranceTemp ->
            if (insuranceTemp == null) return@forEach
            insuranceTemp.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun setInsuranceSelectListener(listener: InsuranceSelectListener) {
        insuranceSelectListener = listener
    }

    fun setOnMultipleSelectChangeListener(listener: OnMultipleSelectChangeListener) {
        insuranceMultiSelectListener = listener
    }
}
