/*
 * Keeps separate paging state for invoices and receipts and relays each page from the repository
 * into its MediatorLiveData. A fetch call first resets or advances its page counter. It then
 * requests that page from the repository only while more pages are expected. A Pair result (list,
 * hasMore) updates the hasMore flag and is reposted as (list, isFirst), and any other non-null
 * result is reposted unchanged.
 */
package com.ralvato.phr.mphr.ui.billing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.repository.BillingRepository

import kotlin.Pair

class BillingViewModel(private val billingRepository: BillingRepository) : ViewModel() {
    var isinvoiceListFetched = false
    var invoiceListLive = MediatorLiveData<Any>()
    var invoiceListPageNo = 1
    var invoiceHasMore = true
    var isInvoiceFetchComplete = true

    var isreceiptListFetched = false
    var receiptListLive = MediatorLiveData<Any>()
    var receiptListPageNo = 1
    var receiptHasMore = true
    var isReceiptFetchComplete = true

    var isUpdateCountCallBackSent = false

    // fetch invoice list
    fun fetchInvoiceList(isFirst: Boolean) {

        // A first fetch restarts at page 1 and re-enables paging; otherwise the page number rises
        // before the hasMore check, so page 3 with hasMore false becomes 4 and no request is made.
        if (isFirst) {
            invoiceListPageNo = 1
            invoiceHasMore = true
        } else invoiceListPageNo++
        if (invoiceHasMore) {
            // Each call attaches another repository source to the same MediatorLiveData, and every
            // result is posted from its lambda.
            invoiceListLive.addSource(
                billingRepository.fetchInvoiceList(
                    invoiceListPageNo
                )
            ) {
                it?.let {
                    if (it is Pair<*, *>) {
                        // The fetched flag is set only when a first-page call returns a Pair.
                        if (isFirst) isinvoiceListFetched = true
                        run {
                            val list = it.component1() as ArrayList<*>?
                            invoiceHasMore = it.component2() as Boolean
                            invoiceListLive.postValue(Pair(list, isFirst))
                        }
                    } else invoiceListLive.postValue(it)
                }
            }
        }
    }

    // fetch receipt list
    fun fetchReceiptsList(isFirst: Boolean) {

        // Uses the same page, hasMore and fetched-flag rules as the invoice fetch, applied to the
        // receipt fields.
        if (isFirst) {
            receiptListPageNo = 1
            receiptHasMore = true
        } else receiptListPageNo++
        if (receiptHasMore) {
            receiptListLive.addSource(
                billingRepository.fetchReceiptList(
                    receiptListPageNo
                )
            ) {
                it?.let {
                    if (it is Pair<*, *>) {
                        if (isFirst) isreceiptListFetched = true
                        run {
                            val list = it.component1() as ArrayList<*>?
                            receiptHasMore = it.component2() as Boolean
                            receiptListLive.postValue(Pair(list, isFirst))
                        }
                    } else receiptListLive.postValue(it)
                }
            }
        }
    }

}
