/*
 * Shows a second fixed list of four modules as rows with a name, an icon, a next arrow and a
 * notification label that is kept hidden. Taps are forwarded by module id to an optional listener.
 * Data moves from the list into the holder in onBindViewHolder, which also attaches the click
 * handler. getItemCount reads the same list, so its size bounds every position passed in.
 */
package com.ralvato.phr.mphr.ui.health_passport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemHealthListBinding
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.ui.dashboard.ModuleSelectListener

class HealthPassportListAdapter : RecyclerView.Adapter<HealthPassportListAdapter.ViewHolder>() {

    /**
     * Rows appear in this order; the first string of each entry is the id reported on tap.
     */
    private var moduleList: ArrayList<Module> = arrayListOf(

        Module("allergy", R.string.allergy_str, R.drawable.ic_hp_allergies),
        Module("procedure", R.string.procedure_health_passport_str,
            R.drawable.ic_hp_procedure),
        Module("questionnaire", R.string.questionnaire_str,
            R.drawable.ic_hp_questionnaires),
        Module("permission", R.string.permissions_str,
            R.drawable.ic_hp_permissions)

    )

    private var moduleSelectListener: ModuleSelectListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemHealthListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = moduleList[position]
        holder.onBind(module)
        // Rebinding the handler on each bind keeps a recycled row tied to its current module; with
        // no listener set, the tap is dropped.
        holder.itemView.setOnClickListener {
            moduleSelectListener?.onModuleSelect(module.moduleId)
        }
    }

    override fun getItemCount(): Int {
        return moduleList.size
    }

    fun setModuleSelectListener(listener: ModuleSelectListener) {
        moduleSelectListener = listener
    }

    inner class ViewHolder(private val binding: ItemHealthListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val healthListName: TextView = binding.healthListName
        val healthListIcon: ImageView = binding.healthListIcon
        val healthListNotificationTV: TextView = binding.healthListNotificationTV
        val healthListNxtBtn: ImageView = binding.healthListNxtBtn
        fun onBind(module: Module) {
            healthListName.setText(module.moduleName)
            healthListIcon.setImageResource(module.moduleIconId)
            healthListNxtBtn.setImageResource(R.drawable.ic_hp_nav_next)
            // Hidden on every bind, so no row ever shows the label, including recycled ones.
            healthListNotificationTV.visibility = View.GONE

        }
    }


}
