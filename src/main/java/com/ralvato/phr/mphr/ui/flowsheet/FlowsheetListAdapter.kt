/*
 * Feeds a RecyclerView with flowsheet cards, where a null entry in the backing list stands for a
 * trailing loading row drawn by InfiniteScrollViewHolder. getItemViewType picks the row type from
 * whether the slot is null, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills only real flowsheet rows and sends taps to the registered listener. Callers replace or
 * append pages with setFlowsheetList and addFlowsheetList. removeInfiniteScroll drops the last
 * entry whatever it is, so it should only follow a matching addInfiniteScroll.
 */
package com.ralvato.phr.mphr.ui.flowsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemFlowsheetListBinding
import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.UIUtil
import com.ralvato.phr.mphr.util.setVerticalItemMargin

class FlowsheetListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: FlowsheetListSelectListener? = null
    private val flowsheetList: ArrayList<Flowsheets?> = ArrayList()
    /**
     * Any view type other than viewTypeFlowsheet gets the scroll holder in onCreateViewHolder.
     */
    private val viewTypeFlowsheet = 1
    private val viewTypeScroll = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == viewTypeFlowsheet) {
            val binding = ItemFlowsheetListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding)
        } else
            InfiniteScrollViewHolder.getNewInstance(parent)
    }

    override fun getItemCount(): Int {
        return flowsheetList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (flowsheetList[position] != null)
            viewTypeFlowsheet
        else
            viewTypeScroll
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val flowsheets = flowsheetList[position]
        // Null placeholder rows are left unbound, so the loading row keeps its default look.
        if (flowsheets != null && holder is ViewHolder) {
            holder.bindView(flowsheets)
            // The listener field is read at click time, not at bind time, so a listener set after
            // binding still receives taps. While it is null, taps are ignored.
            holder.itemView.setOnClickListener {
                if (listener != null) listener!!.onFlowsheetListClick(flowsheets)
            }
        }
    }

    inner class ViewHolder(private val binding: ItemFlowsheetListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val flowsheetCardView: CardView = binding.flowsheetListCardView
        private val flowsheetListName: TextView = binding.flowsheetListNameTV
        private val flowsheetListFrequency: TextView = binding.flowsheetListFrequencyTV

        fun bindView(flowsheets: Flowsheets) {
            // The index comes from an equals-based linear search, not the adapter position, so two
            // equal entries both get the first one's index. itemCount includes the loading row if
            // one is present.
            val index = flowsheetList.indexOf(flowsheets)
            setVerticalItemMargin(this, flowsheetCardView, index, itemCount)

            flowsheetListName.text = flowsheets.name
            // The frequency is formatted into a string resource and then styled by UIUtil.
            flowsheetListFrequency.text = UIUtil.makeSpannableStringForFlowsheetFrequency(
                itemView.context, itemView.context.getString(
                    R.string.flowsheet_list_frequency_msg, flowsheets.fillFrequency
                )
            )
        }
    }

    /**
     * The returned size is the parameter's size, which equals the new row count because the list
     * was cleared first. Any loading row is cleared too.
     */
    fun setFlowsheetList(flowsheetList: ArrayList<Flowsheets>): Int {
        this.flowsheetList.clear()
        this.flowsheetList.addAll(flowsheetList)
        notifyDataSetChanged()
        return flowsheetList.size
    }

    /**
     * New items are appended after the current last entry, so removeInfiniteScroll should run
     * first or the loading row ends up mid-list.
     */
    fun addFlowsheetList(flowsheetList: ArrayList<Flowsheets>) {
        this.flowsheetList.addAll(flowsheetList)
        notifyDataSetChanged()
    }

    fun removeFlowsheet(position: Int): Int {
        flowsheetList.removeAt(position)
        notifyItemRemoved(position)
        // Rows from the removed position onward are rebound, so their index-based margins are
        // recomputed against the smaller itemCount.
        notifyItemRangeChanged(position, flowsheetList.size)
        return flowsheetList.size
    }

    fun addInfiniteScroll() {
        flowsheetList.add(null)
        // For example, with 10 items the null lands at index 10, and insertion at 10 is reported.
        notifyItemInserted(flowsheetList.size - 1)
    }

    fun removeInfiniteScroll() {
        flowsheetList.removeAt(flowsheetList.size - 1)
        // After removal the size equals the old last index. For example, 11 entries become 10, and
        // removal at 10 is reported.
        notifyItemRemoved(flowsheetList.size)
    }

    interface FlowsheetListSelectListener {
        fun onFlowsheetListClick(flowsheets: Flowsheets)
    }

    fun setFlowsheetListSelectListener(flowsheetListSelectListener: FlowsheetListSelectListener) {
        this.listener = flowsheetListSelectListener
    }
}
