/*
 * RecyclerView adapter that shows each WellnessGridEntry as a single TextView cell. Entries that
 * parse as numbers are formatted to two decimals, and heading cells are styled differently from
 * value cells. setWellnessGridEntryList replaces the whole contents by copying the given list into
 * the adapter's own list and redrawing every cell.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.WellnessGridEntry
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class WellnessDetailGridAdapter :
    RecyclerView.Adapter<WellnessDetailGridAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list only show after
     * another setWellnessGridEntryList call.
     */
    private val wellnessGridEntry: ArrayList<WellnessGridEntry> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_wellness_detail_grid,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return wellnessGridEntry.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = wellnessGridEntry[position]
        holder.onBind(entry, holder.itemView)

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(wellnessGridEntry: WellnessGridEntry, view: View) {
            // This expects the root of item_wellness_detail_grid to be a TextView; the cast throws
            // otherwise.
            val Tv_entry = view as TextView
            // A null or blank entry shows the vital_empty_txt placeholder. Text that is not a
            // float, such as "N/A", is shown as it is. A float string such as "72.456" goes
            // through getTwoDecimalStr.
            if (wellnessGridEntry.entry.isNullOrBlank())
                Tv_entry.setText(R.string.vital_empty_txt)
            else if (wellnessGridEntry.entry?.toFloatOrNull() == null)
                Tv_entry.text = wellnessGridEntry.entry
            else {
                Tv_entry.text = ModelUtil.getTwoDecimalStr(wellnessGridEntry.entry?.toFloatOrNull())
            }
            // Both branches set the font, color and size every time, because recycled views would
            // otherwise keep the style of an earlier row. Headings use colorPrimary at x_small
            // size, and values use black87 at medium size.
            if (wellnessGridEntry.isHeading){
                Tv_entry.typeface = UIUtil.getFont(Tv_entry.context, R.font.open_sans_medium)
                Tv_entry.setTextColor(
                    ContextCompat.getColor(
                        Tv_entry.context,
                        R.color.colorPrimary
                    )
                )
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to
                // avoid scaling it twice.
                Tv_entry.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    Tv_entry.resources.getDimension(R.dimen.x_small)
                )
            } else {
                Tv_entry.typeface = UIUtil.getFont(Tv_entry.context, R.font.open_sans_medium)
                Tv_entry.setTextColor(
                    ContextCompat.getColor(
                        Tv_entry.context,
                        R.color.black87
                    )
                )
                Tv_entry.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    Tv_entry.resources.getDimension(R.dimen.medium)
                )
            }
        }

    }

    fun setWellnessGridEntryList(wellnessGridEntry: ArrayList<WellnessGridEntry>) {
        this.wellnessGridEntry.clear()
        this.wellnessGridEntry.addAll(wellnessGridEntry)
        Log.d("MDWellnessListSize", this.wellnessGridEntry.size.toString())
        // This rebinds every cell, because no per-item diff is worked out.
        notifyDataSetChanged()
    }

}
