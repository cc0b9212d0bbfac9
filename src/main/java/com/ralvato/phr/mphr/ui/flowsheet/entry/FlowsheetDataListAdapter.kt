/*
 * Keeps its own copy of the flowsheet rows and binds each one to a date line and a click that
 * passes the row to a single listener. setFlowsheetEntryList replaces the whole copy, redraws
 * every row and returns the new count, which the activity uses to choose between the list and the
 * empty view.
 */
package com.ralvato.phr.mphr.ui.flowsheet.entry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemFlowsheetDataListBinding
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.setVerticalItemMargin

class FlowsheetDataListAdapter: RecyclerView.Adapter<FlowsheetDataListAdapter.ViewHolder>(){
    private val flowsheetDataList = ArrayList<PHRFlowsheets>()
    /**
     * Only one listener is kept, and setting another replaces it; while it is null, clicks do
     * nothing.
     */
    private var listener: FlowsheetEntryListSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFlowsheetDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return flowsheetDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val flowsheetData = flowsheetDataList[position]
        holder.bindView(flowsheetData)
        // The click captures the bound row object, not its position, so the listener receives the
        // row shown at bind time.
        holder.itemView.setOnClickListener {
            listener?.onFlowsheetEntryListClick(flowsheetData)
        }
    }

    /**
     * Clears and then copies, so later changes to the caller's list do not affect the adapter. The
     * returned size equals the new item count.
     */
    fun setFlowsheetEntryList(flowsheetDataList: ArrayList<PHRFlowsheets>): Int {
        this.flowsheetDataList.clear()
        this.flowsheetDataList.addAll(flowsheetDataList)
        notifyDataSetChanged()
        return flowsheetDataList.size
    }

    fun setFlowsheetEntryListSelectListener(flowsheetDataListSelectListener: FlowsheetEntryListSelectListener) {
        listener = flowsheetDataListSelectListener
    }

    inner class ViewHolder(val binding: ItemFlowsheetDataListBinding): RecyclerView.ViewHolder(binding.root) {
        private val flowsheetEntryCardView = binding.flowsheetDataListCardView
        private val flowsheetDataListDateTV = binding.flowsheetDataListDateTV

        fun bindView(phrFlowsheet: PHRFlowsheets) {
            // indexOf returns the first equal row, so duplicate rows get the margin of the first
            // one's position; itemCount is the total row count.
            setVerticalItemMargin(flowsheetEntryCardView, flowsheetDataList.indexOf(phrFlowsheet), itemCount)
            // A null date sets null text, so the row shows no date.
            flowsheetDataListDateTV.text = phrFlowsheet.date?.toString(ModelUtil.charmFlowsheetDataDateFormatter())
        }
    }

    interface FlowsheetEntryListSelectListener {
        fun onFlowsheetEntryListClick(phrFlowsheet: PHRFlowsheets)
    }
}
