/*
 * Feeds a RecyclerView of bills where a non-null entry renders as an invoice row and a null entry
 * renders as a loading row. Callers replace the rows with setInvoiceList, append pages with
 * addInvoiceList, and put addInfiniteScroll before a page fetch and removeInfiniteScroll after it,
 * because removal drops whatever entry is last. getItemViewType picks the row kind from nullness,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills only invoice rows and
 * wires their clicks to the registered listener.
 */
package com.ralvato.phr.mphr.ui.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemInvoiceListBinding
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil

class InvoiceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable so that a null entry can stand in for the loading row, and that placeholder counts
     * toward getItemCount.
     */
    private val invoiceList = arrayListOf<PHRBills?>()
    private var listener: InvoiceSelectListener? = null

    /**
     * These are the view type ids returned by getItemViewType; onCreateViewHolder builds a scroll
     * holder for any value other than viewTypeInvoice.
     */
    private val viewTypeInvoice = 1
    private val viewTypeScroll = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == viewTypeInvoice) {
            val itemBinding =
                ItemInvoiceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(itemBinding)
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int {
        return invoiceList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only nullness decides the row kind, so a null anywhere in the list shows as a loading
        // row, not only a null at the end.
        return if (invoiceList[position] != null) {
            viewTypeInvoice
        } else {
            viewTypeScroll
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val invoice = invoiceList[position]

        if (invoice != null) {

            // Null entries are never bound, and the type check keeps a scroll holder from being
            // cast to an invoice holder.
            if (holder is ViewHolder) {

                holder.onBind(invoice)
                // The click listener is set again on every bind, so a recycled row reports the
                // bill now at its position. The listener is read at click time, so one set after
                // binding still receives clicks.
                holder.itemView.setOnClickListener {
                    listener?.onInvoiceSelect(invoice)
                }
            }
        }
    }

    /**
     * Replaces every row, including any loading placeholder, and returns the new count so the
     * caller can choose between the empty view and the list; for example, an empty input returns
     * 0.
     */
    fun setInvoiceList(invoiceList: ArrayList<PHRBills>): Int {
        this.invoiceList.clear()
        this.invoiceList.addAll(invoiceList)
        notifyDataSetChanged()
        return this.invoiceList.size
    }

    /**
     * Appends after the current rows, so the caller must remove the loading placeholder first or
     * it ends up between two pages.
     */
    fun addInvoiceList(invoiceList: ArrayList<PHRBills>) {
        this.invoiceList.addAll(invoiceList)
        notifyDataSetChanged()
    }

    fun addInfiniteScroll() {
        // With 10 bills the placeholder lands at index 10, and only that position is announced as
        // inserted.
        this.invoiceList.add(null)
        notifyItemInserted(this.invoiceList.size - 1)
    }

    fun removeInfiniteScroll() {
        // After the removal, size equals the old last index: 11 entries become 10, and position 10
        // is reported as removed.
        this.invoiceList.removeAt(this.invoiceList.size - 1)
        notifyItemRemoved(this.invoiceList.size)
    }

    fun setInvoiceSelectListener(invoiceSelectListener: InvoiceSelectListener) {
        this.listener = invoiceSelectListener
    }

    interface InvoiceSelectListener {
        fun onInvoiceSelect(phrBill: PHRBills)
    }

    inner class ViewHolder(binding: ItemInvoiceListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val billDateTV = binding.invoiceDateTV
        private val facilityNameTV = binding.invoiceFacilityNameTV
        private val billNumberTV = binding.invoiceBillNumTV
        private val invoiceAmtLabel1TV = binding.invoiceAmtLabel1
        private val invoiceAmtValue1TV = binding.invoiceAmtValue1
        private val invoiceAmtLabel2TV = binding.invoiceAmtLabel2
        private val invoiceAmtValue2TV = binding.invoiceAmtValue2
        private val invoiceStatusLayout = binding.invoiceStatusLayout


        fun onBind(phrBill: PHRBills) {

            // A null bill date or facility leaves that view with null text.
            billDateTV.text = phrBill.billDate?.toString(ModelUtil.charmDisplayDateFormat())
            facilityNameTV.text = phrBill.facility?.facilityName
            billNumberTV.text = phrBill.billNumber
            // The status banner shows only for the exact string Canceled; every other value hides
            // it.
            if(phrBill.status == "Canceled") {
                invoiceStatusLayout.visibility = View.VISIBLE
            } else {
                invoiceStatusLayout.visibility = View.GONE
            }

            // The pair holds the due amount first and the requested payment second.
            val dueAndPaymentRequested = ModelUtil.getDueAndPaymentRequested(phrBill)
            val dueAmount = dueAndPaymentRequested.first
            val paymentRequested = dueAndPaymentRequested.second

            // isPaid == false rejects both true and null, so a bill with an unknown paid flag
            // falls to the else layout. Both branches restyle the same six views, so a recycled
            // row never keeps the style left by the other branch.
            if (ModelUtil.isAmountValid(phrBill.amount) && phrBill.isPaid == false) {

                invoiceAmtLabel1TV.setText(R.string.due_at_present)
                invoiceAmtLabel2TV.setText(R.string.payment_requested)

                invoiceAmtValue1TV.text = phrBill.practiceCurrencySymbol + " " + dueAmount
                invoiceAmtValue2TV.text = phrBill.practiceCurrencySymbol + " " + paymentRequested

                TextViewCompat.setTextAppearance(facilityNameTV, R.style.itemIsNotRead)
                TextViewCompat.setTextAppearance(invoiceAmtLabel1TV, R.style.itemIsNotRead)
                TextViewCompat.setTextAppearance(invoiceAmtLabel2TV, R.style.itemIsNotRead)
                TextViewCompat.setTextAppearance(invoiceAmtValue1TV, R.style.itemIsNotRead)
                TextViewCompat.setTextAppearance(
                    invoiceAmtValue2TV,
                    R.style.invoiceDueAmtTxtAppearance
                )
                TextViewCompat.setTextAppearance(billDateTV, R.style.itemIsNotRead)

            } else {

                invoiceAmtLabel1TV.setText(R.string.invoice_bill_amt_info_str)
                invoiceAmtLabel2TV.setText(R.string.due_at_present)

                invoiceAmtValue1TV.text =
                    phrBill.practiceCurrencySymbol + " " + phrBill.billAmount
                invoiceAmtValue2TV.text = phrBill.practiceCurrencySymbol + " " + dueAmount

                TextViewCompat.setTextAppearance(facilityNameTV, R.style.itemIsRead)
                TextViewCompat.setTextAppearance(invoiceAmtLabel1TV, R.style.itemIsRead)
                TextViewCompat.setTextAppearance(invoiceAmtLabel2TV, R.style.itemIsRead)
                TextViewCompat.setTextAppearance(invoiceAmtValue1TV, R.style.itemIsRead)
                TextViewCompat.setTextAppearance(
                    invoiceAmtValue2TV,
                    R.style.invoiceAmtTxtAppearance
                )
                TextViewCompat.setTextAppearance(billDateTV, R.style.itemIsRead)
            }
        }
    }
}
