/*
 * Lists modules as rows with a name, icon and unread-count badge, and reports the tapped module's
 * id to the optional listener. The list passed in is kept by reference, so the item count follows
 * its current size.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemHealthListBinding
import com.ralvato.phr.mphr.model.Module

/**
 * Adapter to display the list of module items
 * @param[moduleSelectListener] Listener to broadcast the click event
 */
class WellnessDataInnerListAdapter(
    val moduleList: ArrayList<Module>,
    val moduleSelectListener: ModuleSelectListener?
) :
    RecyclerView.Adapter<WellnessDataInnerListAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemHealthListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val healthListName: TextView = binding.healthListName
        val healthListIcon: ImageView = binding.healthListIcon
        val healthListNotificationTV: TextView = binding.healthListNotificationTV
        val healthListConstraintLayout: ConstraintLayout = binding.healthListConstraintLayout
        fun onBind(module: Module) {
            // Background, badge visibility and badge text are set on every bind because a recycled
            // row view keeps whatever the previous module set.
            healthListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
            // A non-blank section name wins; otherwise the module's default name is shown.
            if (module.moduleNameFromSection.isNullOrBlank())
                healthListName.setText(module.moduleName)
            else
                healthListName.text = module.moduleNameFromSection
            healthListIcon.setImageResource(module.moduleIconId)
            // Zero hides the badge; any other count, including a negative one, is shown as its
            // number.
            if (module.unreadCount == 0) healthListNotificationTV.visibility =
                View.GONE else {
                healthListNotificationTV.visibility = View.VISIBLE
                healthListNotificationTV.text = module.unreadCount.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHealthListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return moduleList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = moduleList[position]
        holder.onBind(module)
        // The listener is replaced on every bind so it captures this row's module; with no
        // listener the tap does nothing.
        holder.itemView.setOnClickListener {
            moduleSelectListener?.onModuleSelect(module.moduleId)
        }
    }
}
