/*
 * Shows a patient's active medications in a RecyclerView, at most four rows. setPatMedPOJOList
 * replaces the adapter's own copy of the list and redraws it. Each row shows the start date, the
 * drug name and the directions. Records with isAddedByPatient equal to false take their name and
 * directions from prescription data. All other records take them from the generic drug name and
 * the joined patient-entered fields. A tap on any row calls the one registered listener.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.databinding.ItemActiveMedicationListBinding
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class ActiveMedicationListAdapter: RecyclerView.Adapter<ActiveMedicationListAdapter.ViewHolder>() {

    /**
     * The callback passes no item or position, so the receiver cannot tell which row was tapped.
     */
    interface ActiveMedicationListener {
        fun onMedicationSelected()
    }

    private var listener: ActiveMedicationListener? = null
    private val patMedPOJOList = ArrayList<PatMedPOJO>()

    fun setActiveMedicationListener(activeMedicationListener: ActiveMedicationListener) {
        listener = activeMedicationListener
    }
    /**
     * The list is cleared and refilled, so later changes to the caller's list do not reach the
     * adapter. The returned size is the full count, not the capped row count: six items return 6
     * while only four rows show.
     */
    fun setPatMedPOJOList(patMedPOJOList: List<PatMedPOJO>): Int {
        this.patMedPOJOList.clear()
        this.patMedPOJOList.addAll(patMedPOJOList)
        notifyDataSetChanged()
        return this.patMedPOJOList.size
    }

    inner class ViewHolder(binding: ItemActiveMedicationListBinding): RecyclerView.ViewHolder(binding.root){
        val observedOnTV: TextView = binding.activeMedicationObservedOnTV
        val drugNameTV: TextView = binding.activeMedicationDrugNameTV
        val directionsTV: TextView = binding.activeMedicationDirectionsTV

        fun onBind(patMedPOJO: PatMedPOJO) {
            // A null patMed or startDate hides the date with GONE. This also clears a recycled row
            // that earlier showed a date.
            patMedPOJO.patMed?.startDate?.let{
                observedOnTV.text = patMedPOJO.patMed?.startDate?.toString(ModelUtil.charmDisplayDateFormat())
                observedOnTV.visibility = View.VISIBLE
            } ?: run{
                observedOnTV.visibility = View.GONE
            }
            // Only a non-null patMed whose flag is false takes this branch. A null patMed falls
            // through to the patient-entered branch.
            if (patMedPOJO.patMed?.isAddedByPatient == false){
                directionsTV.text = patMedPOJO.patMedExt.firstOrNull()?.directions
                UIUtil.setRxDisplayName(drugNameTV, patMedPOJO)
            } else {
                drugNameTV.text = patMedPOJO.drugDetail.firstOrNull()?.genericDrugName
                // Joins dosage, route, intake and timing, comma-separated
                var directionString = ""
                directionString += patMedPOJO.patMedPHRExt.firstOrNull()?.dosageWithUnit ?: ""
                // A comma goes in only when text has already built up and the next part is not
                // blank. For example, dosage "10 mg", a blank route, intake "1 tablet" and an
                // empty timing give "10 mg,1 tablet", with no space after the comma.
                if (directionString.isNotBlank() && !patMedPOJO.patMedPHRExt.firstOrNull()?.intakeRoute.isNullOrBlank()) {
                    directionString += ","
                }
                directionString += patMedPOJO.patMedPHRExt.firstOrNull()?.intakeRoute ?: ""
                if (directionString.isNotBlank() && !patMedPOJO.patMedPHRExt.firstOrNull()?.intake.isNullOrBlank()) {
                    directionString += ","
                }
                directionString += patMedPOJO.patMedPHRExt.firstOrNull()?.intake ?: ""
                if (directionString.isNotBlank() && !patMedPOJO.patMedPHRExt.firstOrNull()?.intakeWhen.isNullOrBlank()) {
                    directionString += ","
                }
                directionString += patMedPOJO.patMedPHRExt.firstOrNull()?.intakeWhen ?: ""
                directionsTV.text = directionString
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemActiveMedicationListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Shows at most four medications
    override fun getItemCount(): Int {
        // Seven items give a count of 4, so positions 4 to 6 are never bound.
        return if (patMedPOJOList.size > 4) 4 else patMedPOJOList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val patMedPOJO = patMedPOJOList[position]
        holder.onBind(patMedPOJO)
        // The click handler is set again on every bind. While no listener is set, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onMedicationSelected()
        }
    }
}
