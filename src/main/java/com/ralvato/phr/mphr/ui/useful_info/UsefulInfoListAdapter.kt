/*
 * Backs the useful-info RecyclerView with its own list of UsefulInfo entries. setUsefulInfoList
 * replaces that list's contents and redraws every row, each row shows the entry's formatted date
 * and category, and a row tap goes to the one registered UsefulInfoListSelectListener.
 */
package com.ralvato.phr.mphr.ui.useful_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemUsefulInfoListBinding
import com.ralvato.phr.mphr.model.UsefulInfo
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ModelUtil

class UsefulInfoListAdapter(val authManager: AuthManager) : RecyclerView.Adapter<UsefulInfoListAdapter.ViewHolder>() {

    /**
     * setUsefulInfoList copies entries into this list, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val usefulInfoList = ArrayList<UsefulInfo>()
    private var listener: UsefulInfoListSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemUsefulInfoListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return usefulInfoList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val usefulInfo = usefulInfoList[position]
        holder.bindView(usefulInfo)

        // The listener is read at click time, so one set after binding still applies, and with
        // none set the tap is ignored.
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.onUsefulInfoListClick(usefulInfo)
            }
        }
    }

    inner class ViewHolder(private val binding: ItemUsefulInfoListBinding) : RecyclerView.ViewHolder(binding.root) {
        private val usefulInfoListDate = binding.usefulInfoListDateTV
        private val usefulInfoListCategory = binding.usefulInfoListCategoryTV

        fun bindView(usefulInfo: UsefulInfo) {
            // A null time leaves the date text empty.
            usefulInfoListDate.text = usefulInfo.time?.toString(ModelUtil.charmDisplayDateFormat())

            usefulInfoListCategory.text = usefulInfo.category
        }
    }

    /**
     * Returns the incoming list's size, which equals getItemCount after the copy.
     */
    fun setUsefulInfoList(usefulInfoList: ArrayList<UsefulInfo>): Int {
        this.usefulInfoList.clear()
        this.usefulInfoList.addAll(usefulInfoList)
        notifyDataSetChanged()
        return usefulInfoList.size
    }

    interface UsefulInfoListSelectListener {
        fun onUsefulInfoListClick(usefulInfo: UsefulInfo)
    }

    fun setUsefulInfoListSelectListener(usefulInfoListSelectListener: UsefulInfoListSelectListener) {
        listener = usefulInfoListSelectListener
    }
}
