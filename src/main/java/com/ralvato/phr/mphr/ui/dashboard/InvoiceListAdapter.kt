/*
 * Feeds the dashboard's invoice card. setInvoiceList copies the bills into the adapter's own list
 * and refreshes it, getItemCount limits the display to two rows, and onBindViewHolder fills each
 * row through ViewHolder.onBind and passes taps to the listener set with setInvoiceSelectListener.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemHomePageInvoiceBinding
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.ui.billing.InvoiceListAdapter.InvoiceSelectListener
import com.ralvato.phr.mphr.util.ModelUtil

class InvoiceListAdapter : RecyclerView.Adapter<InvoiceListAdapter.ViewHolder>() {

    private val phrBillList = ArrayList<PHRBills>()
    /**
     * The click lambdas read this field when a row is tapped, not when it is bound, so a listener
     * set later still gets taps on rows already shown. While it is null, taps do nothing.
     */
    private var listener: InvoiceSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomePageInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // The home page shows at most two invoices
    override fun getItemCount(): Int {
        val size = phrBillList.size
        // With five bills this returns 2, so only positions 0 and 1 are ever bound. With one bill
        // it returns 1.
        return if(size > 2) 2 else size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = phrBillList[position]
        holder.onBind(item)
        holder.itemView.setOnClickListener {
            listener?.onInvoiceSelect(item)
        }
    }

    fun setInvoiceSelectListener(invoiceSelectListener: InvoiceSelectListener) {
        this.listener = invoiceSelectListener
    }

    /**
     * Clears before adding, so an empty list empties the card. The returned count is the full
     * stored size, which can be more than the two rows shown.
     */
    fun setInvoiceList(phrBillList: List<PHRBills>) : Int {
        this.phrBillList.clear()
        this.phrBillList.addAll(phrBillList)
        this.notifyDataSetChanged()
        return this.phrBillList.size
    }

    inner class ViewHolder(private val binding: ItemHomePageInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val dateTv = binding.homePageInvoiceDate
        val monthTv = binding.homePageInvoiceMonth
        val headingTv = binding.homePageInvoiceHeading
        val amountTv = binding.homePageInvoiceAmount
        val facilityTv = binding.homePageInvoiceFacilityName

        fun onBind(phrBill: PHRBills) {
            // Only the first value of the pair, the due amount, is shown.
            val dueAndPaymentRequested = ModelUtil.getDueAndPaymentRequested(phrBill)
            val dueAmount = dueAndPaymentRequested.first
            // A missing billDate blanks both date views, so a recycled row does not keep its old
            // date.
            dateTv.text = phrBill.billDate?.dayOfMonth?.toString() ?: ""
            monthTv.text = phrBill.billDate?.toString("MMM") ?: ""
            headingTv.text = itemView.context.getString(R.string.payment_requested)
            // For example, symbol "$" and due amount 40 give "$ 40".
            amountTv.text = "${phrBill.practiceCurrencySymbol} $dueAmount"
            amountTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.allergyListSeveritySevereTxtColor))
            facilityTv.text = phrBill.facility?.facilityName ?: ""
        }
    }
}
