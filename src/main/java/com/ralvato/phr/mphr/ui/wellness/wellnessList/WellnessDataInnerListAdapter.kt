/*
 * Shows the modules of one section as rows. Each row shows either a stock module's name and icon,
 * or a module's section-supplied name with initials in place of the icon. A tap on a row hands the
 * module and the section index given at construction to the shared listener.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemWellnessModuleListBinding
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.util.UIUtil

/**
 * The list is read directly on every bind, so if it is changed from outside, this adapter must be
 * notified before its rows show the change.
 */
class WellnessDataInnerListAdapter(
    val moduleList: ArrayList<Module>,
    val position : Int,
    val moduleSelectListener: WellnessDataListAdapter.ModuleSelectListener?
) : RecyclerView.Adapter<WellnessDataInnerListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemWellnessModuleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int {
        return moduleList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = moduleList[position]
        holder.onBind(data)
        // A fresh click listener is set on every bind so that a recycled row reports the module it
        // now shows, not the one it showed before.
        holder.itemView.setOnClickListener {
            // this.position is the adapter's section index, not the tapped row, so the listener
            // receives the module and its section (0 vitals, 1 fitness).
            moduleSelectListener?.onModuleSelect(data, this.position)
        }
    }

    inner class ViewHolder(private val binding: ItemWellnessModuleListBinding) : RecyclerView.ViewHolder(binding.root) {

        val healthListName: TextView = binding.wellnessModuleListName
        val healthListIcon: ImageView = binding.wellnessModuleListIcon
        val healthListConstraintLayout: ConstraintLayout = binding.wellnessModuleListConstraintLayout
        val healthListDummyTV: TextView = binding.wellnessModuleListDummyTV

        /**
         * @desc Bind data with related views.
         */
        fun onBind(module: Module) {
            // The background is set on every bind because holders are reused.
            healthListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
            // When there is no usable section name, the module's string and icon resources are
            // shown. Both branches set the visibility of both views, so a reused row that showed
            // initials does not keep them. INVISIBLE rather than GONE keeps the slot's space, so
            // names line up across rows.
            if (module.moduleNameFromSection.isNullOrBlank()){
                healthListName.setText(module.moduleName)
                healthListIcon.setImageResource(module.moduleIconId)
                healthListIcon.visibility = View.VISIBLE
                healthListDummyTV.visibility = View.INVISIBLE
            }else{
                healthListName.text = module.moduleNameFromSection
                healthListIcon.visibility = View.INVISIBLE
                healthListDummyTV.visibility = View.VISIBLE
                // The text produced by UIUtil.formInitials stands in for the icon, which custom
                // modules lack.
                healthListDummyTV.text = UIUtil.formInitials(module.moduleNameFromSection)
            }
        }
    }
}
