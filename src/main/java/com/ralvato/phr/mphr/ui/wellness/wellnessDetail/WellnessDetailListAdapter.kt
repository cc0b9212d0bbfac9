/*
 * Shows the vital tracker entries of one wellness detail screen, each row with the entry date, the
 * time and a formatted reading. setPatVitalTrackerList keeps only trackers that have at least one
 * non-blank tracked value and stores them all in a backing list. It shows only the first five and
 * returns the full kept count. showMorePatVitalList later appends the hidden rest from that
 * backing list. onBind picks the reading format by tracker name: "Blood Pressure" as
 * systolic/diastolic, "Temperature" with a degree sign, and anything else as its first value plus
 * unit.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemWellnessListBinding
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.util.ModelUtil

class WellnessDetailListAdapter: RecyclerView.Adapter<WellnessDetailListAdapter.ViewHolder>(){

    /**
     * Rows currently displayed, which drive getItemCount and onBindViewHolder; holds at most five
     * entries until showMorePatVitalList runs.
     */
    private val patientVitalTrackerList = ArrayList<PatientVitalTracker>()
    /**
     * Every kept tracker from the last setPatVitalTrackerList call, kept after that call so
     * showMorePatVitalList can take the entries past index five.
     */
    private val tempPatientVitalTrackerList = ArrayList<PatientVitalTracker>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWellnessListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int{
        return patientVitalTrackerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val patientVitalTracker = patientVitalTrackerList[position]
        holder.onBind(patientVitalTracker)
    }

    fun setPatVitalTrackerList(patientVitalTrackerList: ArrayList<PatientVitalTracker>): Int {
        tempPatientVitalTrackerList.clear()
        for (patientVitalTracker in patientVitalTrackerList) {
            // The break after the first non-blank value means a tracker is added once even when
            // several of its vitals hold values.
            for (patientVitals in patientVitalTracker.patientVitalsList) {
                if (!patientVitals.trackedValue.isNullOrBlank()) {
                    tempPatientVitalTrackerList.add(patientVitalTracker)
                    break
                }
            }
        }

        Log.d("MDWellnessListSize", tempPatientVitalTrackerList.size.toString())

        this.patientVitalTrackerList.clear()
        // Example: 8 kept trackers show entries 0 to 4 here and return 8, while 3 kept show all 3
        // and return 3.
        if (tempPatientVitalTrackerList.size >= 5) {
            this.patientVitalTrackerList.addAll(tempPatientVitalTrackerList.subList(0, 5))
        }else {
            this.patientVitalTrackerList.addAll(tempPatientVitalTrackerList)
        }

        notifyDataSetChanged()

        // Returns the kept count, not the shown count, so the caller can compare it with five to
        // decide whether more rows exist.
        return tempPatientVitalTrackerList.size
    }

    fun showMorePatVitalList() {
        // Takes indexes 5 up to the end of the backing list; with 8 kept trackers this appends 3
        // rows after the first five.
        val moreList = tempPatientVitalTrackerList.subList(5, tempPatientVitalTrackerList.size)
        patientVitalTrackerList.addAll(moreList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemWellnessListBinding): RecyclerView.ViewHolder(binding.root) {

        val wellnessDateTV = binding.wellnessListDateTV
        val wellnessTimeTV = binding.wellnessListTimeTV
        val wellnessValueTV = binding.wellnessListValueTV

        fun onBind(patientVitalTracker: PatientVitalTracker) {
            // When dateOfEntry is null the safe call sets the text to null, and the time line
            // below does the same.
            wellnessDateTV.text = patientVitalTracker.dateOfEntry?.toString(ModelUtil.charmDisplayDateFormat())

            wellnessTimeTV.text = patientVitalTracker.dateOfEntry?.toString(ModelUtil.charmDisplayTimeFormat())

            if (patientVitalTracker.tracker?.trackerName == "Blood Pressure") {

                // find returns the first vital whose metricName contains "Systolic", matched
                // case-insensitively; a null metricName never matches.
                val systolicPatientVitals = patientVitalTracker.patientVitalsList.find { patVital ->
                    patVital.metricName?.contains("Systolic", true) == true
                }

                val diastolicPatientVitals = patientVitalTracker.patientVitalsList.find { patVital ->
                    patVital.metricName?.contains("Diastolic", true) == true
                }

                // With neither reading found, the value text is cleared.
                if (systolicPatientVitals == null && diastolicPatientVitals == null) {
                    wellnessValueTV.text = ""
                    return
                }

                // A side with no matching vital or an unparsable value passes null to
                // getTwoDecimalStr, so one half can still show while the other is missing.
                val systolicStr = ModelUtil.getTwoDecimalStr(systolicPatientVitals?.trackedValue?.toFloatOrNull())
                val diastolicStr = ModelUtil.getTwoDecimalStr(diastolicPatientVitals?.trackedValue?.toFloatOrNull())

                // The unit comes from systolic first, then diastolic, else empty; with an empty
                // unit the string ends in a space, which trim removes.
                val unit = systolicPatientVitals?.trackedValueUnit ?: diastolicPatientVitals?.trackedValueUnit ?: ""
                val fullStr = "$systolicStr/$diastolicStr $unit"

                wellnessValueTV.text = fullStr.trim()
            }else if (patientVitalTracker.tracker?.trackerName == "Temperature") {
                // Only the first vital in the list is read, since temperature is shown as a single
                // value.
                patientVitalTracker.patientVitalsList.firstOrNull()?.let { patVitals ->
                    val str = ModelUtil.getTwoDecimalStr(patVitals.trackedValue?.toFloatOrNull()) + " °" + (patVitals.trackedValueUnit ?: "")
                    wellnessValueTV.text = str
                }
            } else {
                // Every other tracker also shows only its first vital, with a plain space before
                // the unit.
                patientVitalTracker.patientVitalsList.firstOrNull()?.let { patVitals ->
                    val str = ModelUtil.getTwoDecimalStr(patVitals.trackedValue?.toFloatOrNull()) + " " + (patVitals.trackedValueUnit ?: "")
                    wellnessValueTV.text = str
                }
            }
        }
    }

}
