/*
 * Fills a list of grid cells from WellnessGridEntry items, each cell a TextView holding the
 * entry's text. Entries flagged as headings get a medium font, the primary color and a smaller
 * size, and values get the regular font in black at medium size. setWellnessGridEntryList replaces
 * the whole content and redraws everything.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.WellnessGridEntry
import com.ralvato.phr.mphr.util.UIUtil

class WellnessDetailMetricListAdapter: RecyclerView.Adapter<WellnessDetailMetricListAdapter.ViewHolder>() {

    private val wellnessGridEntry = ArrayList<WellnessGridEntry>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_wellness_detail_grid, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return wellnessGridEntry.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val wellnessGridEntry = wellnessGridEntry[position]
            holder.onBind(wellnessGridEntry, holder.itemView)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated item root must be a TextView because of the cast. Both branches set the
         * font, color and size, so a recycled cell never keeps heading styling.
         */
        fun onBind(wellnessGridEntry: WellnessGridEntry, view: View) {
            (view as TextView).text = wellnessGridEntry.entry

            if (wellnessGridEntry.isHeading) {
                view.typeface = UIUtil.getFont(view.context, R.font.open_sans_medium)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // to avoid scaling it twice.
                view.setTextSize(COMPLEX_UNIT_PX, view.resources.getDimension(R.dimen.x_small))
            }else {
                view.typeface = UIUtil.getFont(view.context, R.font.open_sans)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black87))
                view.setTextSize(COMPLEX_UNIT_PX, view.resources.getDimension(R.dimen.medium))
            }
        }
    }

    fun setWellnessGridEntryList(wellnessGridEntry: ArrayList<WellnessGridEntry>) {
        // The entries are copied into this adapter's own list, so later structural changes to the
        // caller's list do not change what is shown.
        this.wellnessGridEntry.clear()
        this.wellnessGridEntry.addAll(wellnessGridEntry)
        Log.d("MDWellnessListSize", this.wellnessGridEntry.size.toString())
        notifyDataSetChanged()
    }
}
