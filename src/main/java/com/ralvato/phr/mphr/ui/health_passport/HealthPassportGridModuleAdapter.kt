/*
 * Shows a fixed set of four modules as grid cells, each with a name and an icon, and reports taps
 * by module id. onCreateViewHolder inflates the cell binding, and onBindViewHolder looks up the
 * module by position and fills the holder. onBindViewHolder also attaches a click handler that
 * forwards the module's id; getItemCount sizes the grid from the same list. The click handler
 * reads the listener when a tap happens, so it can be set at any time, and taps before it is set
 * do nothing.
 */
package com.ralvato.phr.mphr.ui.health_passport

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemHealthGridListBinding
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.ui.dashboard.ModuleSelectListener

class HealthPassportGridModuleAdapter : RecyclerView.Adapter<HealthPassportGridModuleAdapter.ViewHolder>() {


    /**
     * Entries appear in this order; the first string of each is the id handed to the listener on
     * tap.
     */
    private var moduleList: ArrayList<Module> = arrayListOf(

        Module("presription", R.string.medications_health_passport_str,
            R.drawable.ic_hp_medication),
        Module("document", R.string.document_str,
            R.drawable.ic_hp_documents),
        Module("physician", R.string.physician_str,
            R.drawable.ic_hp_physicians),
        Module("condition", R.string.problem_list_health_passport_str,
            R.drawable.ic_hp_medical_conditions)

    )

    /**
     * Stays null until setModuleSelectListener is called; the safe call then makes clicks no-ops.
     */
    private var moduleSelectListener: ModuleSelectListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemHealthGridListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = moduleList[position]
        holder.onBind(module)
        // A fresh handler is set on every bind so a recycled cell reports the module it now shows,
        // not the one it held before.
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

    inner class ViewHolder(binding: ItemHealthGridListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val healthGridListName: TextView = binding.healthGridListName
        val healthGridListIcon: ImageView = binding.healthGridListIcon

        fun onBind(module: Module) {
            healthGridListName.setText(module.moduleName)
            healthGridListIcon.setImageResource(module.moduleIconId)

            val layoutParams = healthGridListName.layoutParams
            // The cast assumes the name view sits directly in a ConstraintLayout; any other parent
            // throws ClassCastException here.
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Once laid out, add a bottom margin only when the name wraps to more than one line
            healthGridListName.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing itself first makes the listener run once per bind; otherwise it
                    // would run before every frame. Both branches set the margin, so a recycled
                    // cell whose earlier name wrapped is reset when its new name fits on one line.
                    // Returning true lets the current draw proceed while the reassigned params
                    // request a new layout.
                    healthGridListName.viewTreeObserver.removeOnPreDrawListener(this)
                    if (healthGridListName.lineCount > 1) {
                        params.bottomMargin = healthGridListName.resources
                            .getDimensionPixelSize(R.dimen.hp_grid_txt_bottom_margin)
                    } else {
                        params.bottomMargin = 0
                    }
                    healthGridListName.layoutParams = params
                    return true
                }
            })
        }
    }


}
