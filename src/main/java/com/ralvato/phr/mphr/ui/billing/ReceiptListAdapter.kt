/*
 * Shows receipts in a RecyclerView, where a null entry in the backing list stands for a loading
 * row at the end rather than a receipt. getItemViewType maps each entry to a receipt or scroll
 * view type, and onCreateViewHolder builds the matching holder. onBindViewHolder fills receipt
 * rows through the inner ViewHolder. Tapping a receipt marks it read on the model object, restyles
 * the row and passes it to the registered listener. Callers replace or extend the data with
 * setReceiptList and addReceiptList, and show or hide the loading row with addInfiniteScroll and
 * removeInfiniteScroll.
 */
package com.ralvato.phr.mphr.ui.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemReceiptListBinding
import com.ralvato.phr.mphr.model.PHRReceipts
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil

class ReceiptListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable so that a null can sit at the end as the loading-row placeholder.
     */
    private var receiptList = ArrayList<PHRReceipts?>()
    private val viewTypeReceipt = 1
    private val viewTypeScroll = 2
    private var listener: ReceiptSelectListener? = null

    interface ReceiptSelectListener {
        fun onReceiptSelect(phrReceipts: PHRReceipts)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than viewTypeReceipt gets the scroll holder.
        return if (viewType == viewTypeReceipt) {
            val binding = ItemReceiptListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int = receiptList.size

    override fun getItemViewType(position: Int): Int {
        return if (receiptList[position] != null) viewTypeReceipt else viewTypeScroll
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val phrReceipts = receiptList[position]
        // The click listener is set again on every bind because holders are recycled, so each
        // click acts on the receipt bound last.
        if (phrReceipts != null && holder is ViewHolder) {
            holder.onBind(phrReceipts)
            holder.itemView.setOnClickListener {
                // Setting isRead changes the model object held in the list, so later rebinds
                // through onBind keep the read style.
                if (!phrReceipts.isRead) {
                    phrReceipts.isRead = true
                    holder.changeItemToRead()
                }
                listener?.onReceiptSelect(phrReceipts)
            }
        }
    }

    /**
     * Clearing first also drops any loading row. The returned count is the new number of rows.
     */
    fun setReceiptList(receiptList: ArrayList<PHRReceipts>): Int {
        this.receiptList.clear()
        this.receiptList.addAll(receiptList)
        notifyDataSetChanged()
        return this.receiptList.size
    }

    fun addReceiptList(receiptList: ArrayList<PHRReceipts>) {
        this.receiptList.addAll(receiptList)
        notifyDataSetChanged()
    }

    fun addInfiniteScroll() {
        receiptList.add(null)
        notifyItemInserted(receiptList.size - 1)
    }

    fun removeInfiniteScroll() {
        // Removes only the last element, so the loading row must be the last entry, and an empty
        // list makes removeAt(-1) throw. After removal, size equals the old last index: 5 rows
        // shrink to 4, and position 4 is reported as removed.
        receiptList.removeAt(receiptList.size - 1)
        notifyItemRemoved(receiptList.size)
    }

    fun setReceiptSelectListener(receiptSelectListener: ReceiptSelectListener) {
        this.listener = receiptSelectListener
    }

    inner class ViewHolder(binding: ItemReceiptListBinding) : RecyclerView.ViewHolder(binding.root) {
        val billDateTV = binding.receiptDateTV
        val facilityNameTV = binding.receiptFacilityNameTV
        val billNumberTV = binding.receiptBillNumTV
        val receiptAmtPaidTV = binding.receiptAmtPaidTV
        val receiptAmtValueTV = binding.receiptAmtValueTV
        val receiptAddedFromTV = binding.receiptAddedFromTV
        val receiptAddedFromLayout = binding.receiptAddedFromLayout
        val addedFromPhr = binding.root.context.getString(R.string.added_in_phr_str)

        fun onBind(phrReceipts: PHRReceipts) {
            // Both branches set a style because a recycled holder may still show the other state.
            if (phrReceipts.isRead) {
                changeItemToRead()
            } else {
                TextViewCompat.setTextAppearance(facilityNameTV, R.style.itemIsNotRead)
                TextViewCompat.setTextAppearance(receiptAmtPaidTV, R.style.itemIsNotRead)
            }
            billDateTV.text = phrReceipts.receiptDate?.toString(ModelUtil.charmDisplayDateFormat())
            facilityNameTV.text = phrReceipts.facility?.facilityName
            billNumberTV.text = phrReceipts.receiptNumber
            receiptAmtValueTV.text = phrReceipts.practiceCurrencySymbol + " " + phrReceipts.receiptAmount

            // Only an explicit false shows the label; null or true hides it.
            if (phrReceipts.sentFromEhr == false) {
                receiptAddedFromLayout.visibility = View.VISIBLE
                receiptAddedFromTV.text = addedFromPhr
            } else {
                receiptAddedFromLayout.visibility = View.GONE
            }

        }

        fun changeItemToRead() {
            TextViewCompat.setTextAppearance(facilityNameTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(receiptAmtPaidTV, R.style.itemIsRead)
        }
    }
}
