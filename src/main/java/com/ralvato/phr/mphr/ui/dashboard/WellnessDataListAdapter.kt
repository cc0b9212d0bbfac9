/*
 * Shows a fixed set of wellness sections, each a heading over a nested vertical list of its
 * modules drawn by WellnessDataInnerListAdapter. The sections are built in the field initializer
 * and never change, so the outer list has one row here. A module listener set through
 * setModuleSelectListener is handed to each inner adapter when its row binds.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemWellnessDataListBinding
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.model.WellnessData

class WellnessDataListAdapter() : RecyclerView.Adapter<WellnessDataListAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemWellnessDataListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val wellnessHeadingTV: TextView = binding.wellnessDataSubHeading
        val wellnessInnerRV: RecyclerView = binding.wellnessDataInnerRV
        fun onBind(
            wellnessData: WellnessData,
            moduleSelectListener: ModuleSelectListener?
        ) {
            // Each bind creates a new layout manager and inner adapter, so the inner list matches
            // the section just bound.
            val layoutManager =
                LinearLayoutManager(wellnessInnerRV.context, RecyclerView.VERTICAL, false)
            wellnessHeadingTV.setText(wellnessData.headingName)
            wellnessInnerRV.layoutManager = layoutManager
            wellnessInnerRV.adapter =
                WellnessDataInnerListAdapter(wellnessData.moduleList, moduleSelectListener)
            wellnessInnerRV.setRecycledViewPool(viewPool)
        }
    }

    /**
     * One pool shared by every section's inner list, so module row views can be reused across
     * sections.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val wellnessDataList: ArrayList<WellnessData> = arrayListOf(
        // Vital sign modules shown in the wellness list
        WellnessData(
            R.string.wellness_data_vital_txt, arrayListOf(
                Module(
                    "Blood Pressure", R.string.wellness_bp_txt, R.drawable.ic_bp_wellness
                ),
                Module(
                    "Pulse Rate", R.string.wellness_pulse_txt, R.drawable.ic_pulse_rate
                ),
                Module(
                    "Temperature", R.string.wellness_temperature_txt, R.drawable.ic_temperature
                )
            )
        )
    )

    /**
     * Only read in onBindViewHolder. Rows bound before it is set keep the old listener, since
     * nothing here triggers a rebind.
     */
    private var listener: ModuleSelectListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWellnessDataListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return wellnessDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(wellnessDataList[position],listener)
    }

    /**
     * Method to set the listener
     * @param[moduleSelectListener] Listener that will be assigned to [listener]
     */
    fun setModuleSelectListener(moduleSelectListener: ModuleSelectListener) {
        listener = moduleSelectListener
    }
}
