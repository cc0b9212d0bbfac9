/*
 * Builds the outer list of up to two sections, vitals then fitness, from a patient's trackers and
 * metrics. Each section row hosts a nested vertical list driven by WellnessDataInnerListAdapter.
 * setWellnessData fills the sections: default trackers are matched by name to the fixed vital
 * modules, and metrics of the "Others" tracker are matched to the fixed fitness modules or turned
 * into new modules. The listener is handed to each inner adapter when its row is bound, so it
 * should be set before data arrives.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemWellnessDataListBinding
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.model.WellnessData

class WellnessDataListAdapter : RecyclerView.Adapter<WellnessDataListAdapter.ViewHolder>() {

    /**
     * One pool is shared by every inner RecyclerView, so module rows can be reused across
     * sections.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * moduleId is compared case-insensitively with tracker names, and position sets display order.
     * These instances live as long as the adapter: each setWellnessData call writes moduleServerId
     * into them and adds the same objects to the sections. A module absent from a later call keeps
     * its earlier id.
     */
    private val vitalModules = arrayListOf(
        Module(moduleId = "Blood Pressure", R.string.wellness_bp_txt, R.drawable.ic_bp_wellness, position = 0),
        Module(moduleId = "Pulse Rate", R.string.wellness_pulse_txt, R.drawable.ic_pulse_rate, position = 1),
        Module(moduleId = "Temperature", R.string.wellness_temperature_txt, R.drawable.ic_temperature, position = 2),
        Module(moduleId = "General", R.string.wellness_weight_and_height_txt, R.drawable.ic_general_wellness, position = 3),
        Module(moduleId = "Blood Sugar", R.string.wellness_blood_sugar_txt, R.drawable.ic_blood_sugar, position = 4),
        Module(moduleId = "Cholesterol", R.string.wellness_cholestrol_txt, R.drawable.ic_cholesterol, position = 5)
    )

    /**
     * moduleId is matched against metric names of the "Others" tracker. Positions 0 to 9 come
     * before every custom metric.
     */
    private val fitnessModules = arrayListOf(
        Module(moduleId = "Walking", R.string.wellness_walking_txt, R.drawable.ic_fitness_walking, position = 0),
        Module(moduleId = "Cycling", R.string.wellness_cycling_txt, R.drawable.ic_fitness_cycling, position = 1),
        Module(moduleId = "Swimming", R.string.wellness_swimming_txt, R.drawable.ic_fitness_swimming, position = 2),
        Module(moduleId = "Jogging", R.string.wellness_jogging_txt, R.drawable.ic_fitness_walking, position = 3),
        Module(moduleId = "Treadmill", R.string.wellness_treadmill_txt, R.drawable.ic_fitness_treadmill, position = 4),
        Module(moduleId = "Aerobics", R.string.wellness_aerobics_txt, R.drawable.ic_fitness_aerobic, position = 5),
        Module(moduleId = "Calories Burned", R.string.wellness_cal_burned_txt, R.drawable.ic_fitness_calories, position = 6),
        Module(moduleId = "Calories Consumed", R.string.wellness_cal_consumed_txt, R.drawable.ic_fitness_calories_gained, position = 7),
        Module(moduleId = "Water Consumption", R.string.wellness_water_consumption_txt, R.drawable.ic_fitness_water_consumption, position = 8),
        Module(moduleId = "Sleep", R.string.wellness_sleep_txt, R.drawable.ic_fitness_sleep, position = 9)
    )

    /**
     * Holds 0, 1 or 2 sections and is rebuilt by each setWellnessData call.
     */
    private var wellnessValueDataList = ArrayList<WellnessData>()
    /**
     * Null until set. Rows bound while it is null pass null to their inner adapter, and their
     * clicks then do nothing.
     */
    private var listener : ModuleSelectListener? = null
    /**
     * Holds its own copy of the list last given to setWellnessData.
     */
    var trackerMetricMapList = ArrayList<TrackerMetricMap>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemWellnessDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int {
        return wellnessValueDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(wellnessValueDataList[position],position, listener)
    }

    /**
     * @desc Callback invoked when a module is selected.
     */
    interface ModuleSelectListener{
        fun onModuleSelect(module: Module, position : Int)
    }

    /**
     * @desc To Pass Object of the listener from external call;
     */
    fun setModuleSelectListener(moduleSelectListener: ModuleSelectListener) {
        // Rows already bound are not rebound, so their inner adapters keep whatever listener they
        // were given.
        listener = moduleSelectListener
    }

    inner class ViewHolder(private val binding: ItemWellnessDataListBinding) : RecyclerView.ViewHolder(binding.root) {
        val wellnessHeadingTV: TextView = binding.wellnessDataSubHeading
        val wellnessInnerRV: RecyclerView = binding.wellnessDataInnerRV

        /**
         * @desc To set data to the UI using respective views.
         */
        fun onBind(
            wellnessData: WellnessData,
            position: Int,
            moduleSelectListenerk: ModuleSelectListener?
        ) {
            val linearLayoutManager =
                LinearLayoutManager(wellnessInnerRV.context, RecyclerView.VERTICAL, false)
            // headingName is a string resource id. It is also compared below to pick the fitness
            // section.
            wellnessHeadingTV.setText(wellnessData.headingName)
            wellnessInnerRV.apply {
                layoutManager = linearLayoutManager
                // A new inner adapter is created on every bind. The section index is passed so
                // clicks can report it: vitals, when shown, are the first section, and fitness
                // reports 1 even when the vitals section is left out.
                adapter = WellnessDataInnerListAdapter(wellnessData.moduleList,if (wellnessData.headingName == R.string.wellness_data_fitness_txt) 1 else position,moduleSelectListenerk)
                setRecycledViewPool(viewPool)
            }
        }
    }

    /**
     * Returns the number of modules shown across both sections, for example 2 vitals plus 3
     * fitness gives 5. A result of 0 means no section was added.
     */
    fun setWellnessData(patientVitalTrackerList: List<TrackerMetricMap>) : Int{
        wellnessValueDataList.clear()
        val tempVitalList = arrayListOf<Module>()
        val tempFitnessList = arrayListOf<Module>()

        // Custom metrics are numbered on from the stock count, so with ten stock modules two
        // custom metrics get 10 and 11. They sort after the stock ones and keep the order they
        // arrive in.
        var fitnessOthersMetricPosition = fitnessModules.count()

        for (tracker in patientVitalTrackerList) {
            // Entries without a tracker, and trackers that are not default, are skipped.
            tracker.tracker?.let {
                if (it.isDefaultTracker) {
                    // Only the tracker named "Others" (in any case) feeds the fitness section.
                    // Every other default tracker is tried against the vitals.
                    if (it.trackerName.equals("Others", ignoreCase = true)){
                        //Set Module from metric List for Other Fitness Module
                        tracker.metricList.forEach { metric ->
                            if (metric.isDefaultMetric) { //check metric is default
                                // A default metric whose name matches no stock fitness module is
                                // dropped.
                                val module = fitnessModules.firstOrNull { x ->
                                    x.moduleId.equals(metric.metricName,ignoreCase = true)
                                }
                                module?.let { matchingModule ->
                                    matchingModule.moduleServerId =  "${tracker.tracker?.trackerId},${metric.metricId}"
                                    tempFitnessList.add(matchingModule)
                                }
                            }else{ //handle custom metric
                                // This module has only a section-supplied name, so the inner
                                // adapter shows its initials instead of an icon.
                                val module = Module(moduleNameFromSection = metric.metricName, position = fitnessOthersMetricPosition++)
                                module.moduleServerId =  "${tracker.tracker?.trackerId},${metric.metricId}" //set tracker id, metric id
                                tempFitnessList.add(module)
                            }
                        }
                    }else{
                        // A default tracker whose name matches no vital module is dropped. If two
                        // trackers match the same name, the same instance is added twice and holds
                        // the later tracker's id.
                        val module = vitalModules.firstOrNull { vitalModule ->
                            vitalModule.moduleId.equals(tracker.tracker?.trackerName,ignoreCase = true)
                        }
                        module?.let { matchingModule ->
                            matchingModule.moduleServerId = tracker.tracker?.trackerId
                            tempVitalList.add(matchingModule)
                        }
                    }
                }
            }
        }

        // Empty sections are left out. The fitness section is then at index 0, but its clicks
        // still report section 1 (see onBind).
        if(tempVitalList.isNotEmpty()) { // Add the section only if it has modules
            // Restores the fixed display order whatever order the trackers arrived in. sortBy is
            // stable, so custom metrics keep their insertion order.
            if(tempVitalList.size > 1)  tempVitalList.sortBy { it.position }
            wellnessValueDataList.add(WellnessData(R.string.wellness_data_vital_txt, tempVitalList))
        }

        if(tempFitnessList.isNotEmpty()) {// Add the section only if it has modules
            if(tempFitnessList.size > 1)  tempFitnessList.sortBy { it.position }
            wellnessValueDataList.add(WellnessData(R.string.wellness_data_fitness_txt, tempFitnessList))
        }
        // Rebinds every section, which creates new inner adapters.
        notifyDataSetChanged()
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not alter it.
        trackerMetricMapList.clear()
        trackerMetricMapList.addAll(patientVitalTrackerList)
        return tempVitalList.size + tempFitnessList.size
    }
}
