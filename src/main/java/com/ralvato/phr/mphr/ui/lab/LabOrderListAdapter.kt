/*
 * Lists lab orders in a RecyclerView and can append a trailing loading row for infinite scroll.
 * The loading row is a null entry in labOrderDetailList that maps to its own view type. Callers
 * replace the list with setLabOrderList, append pages with addLabOrderList, and wrap each page
 * load in addInfiniteScroll and removeInfiniteScroll. Tapping an order marks it read on the model,
 * restyles its row at once and forwards it to the registered listener.
 */
package com.ralvato.phr.mphr.ui.lab

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemLabOrderListBinding
import com.ralvato.phr.mphr.model.LabOrderDetail
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class LabOrderListAdapter(val authManager: AuthManager) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var labResultClickListener: LabOrderClickListener? = null
    private val labOrderDetailList = ArrayList<LabOrderDetail?>()
    private val viewTypeLabOrderPOJO = 1
    private val viewTypeScroll = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == viewTypeLabOrderPOJO) {
            ViewHolder(ItemLabOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int {
        return labOrderDetailList.size
    }

    // A null entry stands for the infinite-scroll loading row
    override fun getItemViewType(position: Int): Int {
        return if (labOrderDetailList[position] != null) viewTypeLabOrderPOJO else viewTypeScroll
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The null check skips the loading row, whose holder is not a ViewHolder anyway.
        if (holder is ViewHolder && labOrderDetailList[position] != null) {
            val labOrderDetail = labOrderDetailList[position]
            holder.onBind(labOrderDetail!!)
            // The listener is reset on every bind because holders are recycled, so a reused row
            // reports the item it now shows.
            holder.itemView.setOnClickListener {
                // Only the first tap changes readStatus and the styling, and later taps just
                // notify the listener. The flag is changed on the model object, so a later rebind
                // of the same item keeps it read.
                if (!labOrderDetail.readStatus) {
                    labOrderDetail.readStatus = true
                    holder.changeItemToRead()
                }
                labResultClickListener?.onLabOrderClick(labOrderDetail)
            }
        }
    }

    /**
     * Returns the number of orders just set, because the clear also drops any loading row still
     * present.
     */
    fun setLabOrderList(labOrderPOJOList: ArrayList<LabOrderDetail>): Int {
        labOrderDetailList.clear()
        labOrderDetailList.addAll(labOrderPOJOList)
        notifyDataSetChanged()

        return labOrderDetailList.size
    }

    /**
     * Appends after the current end. If the loading row is still present, it ends up between
     * pages, so removeInfiniteScroll has to come first.
     */
    fun addLabOrderList(labOrderPOJOList: ArrayList<LabOrderDetail>) {
        labOrderDetailList.addAll(labOrderPOJOList)
        notifyDataSetChanged()
    }

    fun addInfiniteScroll() {
        labOrderDetailList.add(null)
        notifyItemInserted(labOrderDetailList.size - 1)
    }

    /**
     * Removes the last entry, whatever it is, so it relies on a matching addInfiniteScroll, and on
     * an empty list removeAt throws. After removal the size equals the old last index. For
     * example, with 5 entries and the loader at 4, the size becomes 4 and item 4 is reported
     * removed.
     */
    fun removeInfiniteScroll() {
        labOrderDetailList.removeAt(labOrderDetailList.size - 1)
        notifyItemRemoved(labOrderDetailList.size)
    }

    fun setLabOrderClickListener(listener: LabOrderClickListener) {
        this.labResultClickListener = listener
    }

    interface LabOrderClickListener {
        fun onLabOrderClick(labOrderDetail: LabOrderDetail)
    }

    inner class ViewHolder(val binding: ItemLabOrderListBinding) : RecyclerView.ViewHolder(binding.root) {
        private val labOrderDateTV: TextView = binding.labOrderDateTV
        private val labOrderLabPDFNameTV: TextView = binding.labOrderLabPDFNameTV
        private val labOrderMemberNameTV: TextView = binding.labOrderMemberNameTV


        fun onBind(labOrderDetail: LabOrderDetail) {
            // A null date leaves the text null, which shows as empty.
            labOrderDateTV.text = labOrderDetail.date?.toString(ModelUtil.charmDisplayDateFormat())
            labOrderLabPDFNameTV.text = labOrderDetail.fileName
            labOrderMemberNameTV.text = UIUtil.formMemberName(labOrderDetail.member)
           // Both branches set a style because holders are reused. Without the not-read branch,
           // read styling from an earlier item would carry over.
           if (labOrderDetail.readStatus){
               changeItemToRead()
           }else{
               changeItemToNotRead()
           }
        }

        fun changeItemToRead(){
            TextViewCompat.setTextAppearance(labOrderLabPDFNameTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(labOrderMemberNameTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(labOrderDateTV, R.style.itemIsRead)
        }

        private fun changeItemToNotRead() {
            TextViewCompat.setTextAppearance(labOrderLabPDFNameTV, R.style.itemIsNotRead)
            TextViewCompat.setTextAppearance(labOrderMemberNameTV, R.style.itemIsNotRead)
            TextViewCompat.setTextAppearance(labOrderDateTV, R.style.itemIsNotRead)
        }


    }
}
