/*
 * Shows one row per lab parameter for a lab result, filling each recycled row with the parameter
 * name, value with unit, reference text and interpretation from a MedicalRecordParamValueMap. The
 * adapter holds the list it was given and never changes it, so the row count is that list's size.
 * A plotting icon on each row reports the row's name, reference text and unit to a
 * LabResultDetailPlottingListener. The listener is set separately and is read when the icon is
 * tapped, not when the row is bound.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemLabResultDetailParamListBinding
import com.ralvato.phr.mphr.model.MedicalRecordParamValueMap
import com.ralvato.phr.mphr.util.BuildUtil

class LabResultDetailParamAdapter(
    private val medicalRecordParamValueMapList: ArrayList<MedicalRecordParamValueMap>
) : RecyclerView.Adapter<LabResultDetailParamAdapter.ViewHolder>() {
    /**
     * Stays null until setLabResultDetailPlottingListener is called, and while null, icon taps do
     * nothing.
     */
    private var listener: LabResultDetailPlottingListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLabResultDetailParamListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return medicalRecordParamValueMapList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into the constructor list, so the list must not shrink
        // without telling the adapter.
        holder.onBind(medicalRecordParamValueMapList[position])
    }

    inner class ViewHolder(val binding: ItemLabResultDetailParamListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val labResultDetailParamNameTV: TextView = binding.labResultDetailParamNameTV
        private val labResultDetailParamValueTV: TextView = binding.labResultDetailParamValueTV
        private val labResultDetailParamReferenceTV: TextView =
            binding.labResultDetailParamReferenceTV
        private val labResultParamInterpretationTV: TextView =
            binding.labResultParamInterpretationTV
        private val labResultDetailPlottingIV: ImageView = binding.labResultDetailPlottingIV
        fun onBind(medicalRecordParamValueMap: MedicalRecordParamValueMap) {
            labResultDetailParamNameTV.text =
                medicalRecordParamValueMap.medicalRecordParam?.parameterName
            val recordunit = medicalRecordParamValueMap.medicalRecordParam?.recordunit
            // Missing value or unit becomes an empty string and trim drops the spare space, so
            // value "5.2" with no unit shows "5.2", and both missing shows an empty text.
            labResultDetailParamValueTV.text =
                "${medicalRecordParamValueMap.medicalRecordValue?.recordvalue ?: ""} ${recordunit ?: ""}".trim()
            var labResultDetailParamReference = ""
            val max = medicalRecordParamValueMap.medicalRecordValue?.referenceMax
            val min = medicalRecordParamValueMap.medicalRecordValue?.referenceMin
            // Blank bounds count as missing. Both bounds pick the min-max format string, one bound
            // picks its own format, and with neither the record's range text is used as is.
            if (!max.isNullOrBlank() && !min.isNullOrBlank()) {
                labResultDetailParamReference =
                    itemView.context.getString(
                        R.string.lab_result_reference_txt,
                        min, max, recordunit ?: ""
                    )
            } else if (!max.isNullOrBlank()) {
                labResultDetailParamReference =
                    itemView.context.getString(
                        R.string.lab_result_reference_max_txt,
                        max, recordunit ?: ""
                    )
            } else if (!min.isNullOrBlank()) {
                labResultDetailParamReference =
                    itemView.context.getString(
                        R.string.lab_result_reference_min_txt,
                        min, recordunit ?: ""
                    )
            } else {
                // With no bounds and a null range, the reference stays empty, which hides the
                // reference view below.
                medicalRecordParamValueMap.medicalRecordValue?.range?.let {
                    labResultDetailParamReference = it
                }
            }
            labResultDetailParamReferenceTV.text = labResultDetailParamReference.trim()
            // Recycled rows keep the last row's visibility, so both branches set it explicitly,
            // and the same holds for the interpretation and plot icon below.
            if(labResultDetailParamReference.isBlank()){
                labResultDetailParamReferenceTV.visibility = View.GONE
            }else{
                labResultDetailParamReferenceTV.visibility = View.VISIBLE
            }

            val interpretation = medicalRecordParamValueMap.medicalRecordValue?.interpretation
            if (!interpretation.isNullOrBlank()) {
                labResultParamInterpretationTV.text = interpretation
                labResultParamInterpretationTV.visibility = View.VISIBLE
            } else {
                labResultParamInterpretationTV.visibility = View.GONE
            }
            // When BuildUtil.isCustomApp() is true, the plot icon is hidden and no new click
            // listener is attached.
            if (BuildUtil.isCustomApp()) {
                labResultDetailPlottingIV.visibility = View.GONE
            } else {
                labResultDetailPlottingIV.visibility = View.VISIBLE
                // The lambda captures this row's parameter name and the reference text built
                // above, with an empty string for a null name, so a tap reports the values from
                // the last bind.
                labResultDetailPlottingIV.setOnClickListener {
                    listener?.apply {
                        this.labResultDetailPlot(
                            medicalRecordParamValueMap.medicalRecordParam?.parameterName
                                ?: "",
                            labResultDetailParamReference,medicalRecordParamValueMap.medicalRecordParam?.recordunit
                        )
                    }

                }
            }
        }

    }

    /**
     * Can be called after rows are bound, since taps look up the listener field at click time.
     */
    fun setLabResultDetailPlottingListener(labResultDetailPlottingListener: LabResultDetailPlottingListener) {
        this.listener = labResultDetailPlottingListener
    }

    interface LabResultDetailPlottingListener {
        fun labResultDetailPlot(paramName: String, referenceText: String?,recordUnit: String?)
    }
}
