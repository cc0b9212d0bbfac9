/*
 * Holds the state of a bill, statement or receipt detail screen and passes requests to the billing
 * and payment repositories. Callers set the id and flag fields first. The PDF fetches read
 * phrBillId, phrReceiptId and isStatement, and the payment calls read paymentInfo, isStatement and
 * practiceId. Both PDF getters feed the single billingPDFLive mediator, so its observers see
 * whichever fetch posts last.
 */
package com.ralvato.phr.mphr.ui.billing.billingDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.PHRStatementDetail
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.model.repository.BillingRepository
import com.ralvato.phr.mphr.model.repository.PaymentRepository

class BillingDetailViewModel(
    private val billingRepository: BillingRepository,
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    var billingType: Long = 1

    var phrBillId = ""

    var phrReceiptId = ""

    var facilityId = ""

    var practiceId = ""

    var paymentAmt = ""

    var filePath: String? = null

    var paymentSymbol = ""

    var isPartialPaymentAllowed = false

    var paymentGateway = ""

    var isStatement = false

    var statementDetail: PHRStatementDetail? = null

    var partialPaymentMinAmount = 0.0

    var memberId = ""

    /**
     * Each PDF call adds one more source and none are removed here, so results from earlier
     * fetches can still reach observers.
     */
    var billingPDFLive = MediatorLiveData<Any?>()

    var billingPaymentTransactionInfo = TransactionInfo()

    var paymentInfo = PaymentInfo()

    var phrBills = PHRBills()

    var cardOnFileList = ArrayList<PaymentGatewayToken>()

    /**
     * Nothing here sets this flag; callers can use it to record that cardOnFileList has been
     * loaded.
     */
    var isCardOnFileListFetched = false

    fun getInvoicePDF(): LiveData<Any?> {
        billingPDFLive.addSource(
            billingRepository.fetchInvoicePDF(phrBillId, isStatement)
        ) { billingPDFLive.postValue(it) }
        return billingPDFLive
    }

    fun getReceiptPDF(): LiveData<Any?> {
        billingPDFLive.addSource(
            billingRepository.fetchReceiptPDF(phrReceiptId)
        ) { billingPDFLive.postValue(it) }
        return billingPDFLive
    }

    fun createTransactionForRazorPay(transactionInfo: TransactionInfo): LiveData<Any> {
        return paymentRepository.createPaymentTransaction(transactionInfo)
    }

    fun updateTransactionForRazorPay(transactionId: String): LiveData<Any> {
        // The update always sends practiceId and a false flag, so practiceId must be set before
        // this call.
        return paymentRepository.updatePaymentTransaction(transactionId, practiceId, false)
    }

    suspend fun createPaymentForBluefin(): Any? {
        // Writes the charge type into the shared paymentInfo before every call, replacing any
        // earlier value.
        paymentInfo.chargeProcessingType = "CHARGE_ONLY"
        return paymentRepository.makeBluefinPayment(paymentInfo, isStatement)
    }

    suspend fun checkTransactionStatus(): Any? {
        return paymentRepository.checkTransactionStatus(paymentInfo)
    }

    fun getCardOnFileForPractice(practiceList: PracticeList, merchantAccountId: String?): LiveData<Any> {
        return paymentRepository.getCardOnFileForPractice(practiceList, merchantAccountId)
    }

    fun getStatementDetail(statementId: String): LiveData<Any> {
        return billingRepository.getStatementDetail(statementId)
    }
}
