package com.ralvato.phr.mphr.ui.components.iconSwitch

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.ralvato.phr.mphr.databinding.ItemChartSelectViewBinding
import com.ralvato.phr.mphr.model.MDEntry

/**
 * Marker shown above the tapped chart point: its value with its unit, and the date label of its
 * position. The layout must be item_chart_select_view.
 */
class GraphMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val binding = ItemChartSelectViewBinding.bind(getChildAt(0))
    private var unitTxt = ArrayList<String>()
    private var labelList = ArrayList<String>()

    /**
     * Units indexed by MDEntry.unitPosn.
     */
    fun setUnitTxt(unitTxt: ArrayList<String>) {
        this.unitTxt = unitTxt
    }

    /**
     * Date labels of the points, in x order.
     */
    fun setLabelList(labelList: ArrayList<String>) {
        this.labelList = labelList
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val unit = unitTxt.getOrNull((e as? MDEntry)?.unitPosn ?: 0) ?: ""
            // Whole values are shown without a decimal part, e.g. 120 rather than 120.0.
            val value = if (e.y % 1f == 0f) e.y.toInt().toString() else e.y.toString()
            binding.chartSelectContent1TV.text = "$value $unit".trim()
            // Points sit at x = 2 + 4 * index, the same spacing MDAxisStringFormatter labels.
            binding.chartSelectContent2TV.text = labelList.getOrNull(((e.x - 2) / 4).toInt()) ?: ""
        }
        super.refreshContent(e, highlight)
    }
}
