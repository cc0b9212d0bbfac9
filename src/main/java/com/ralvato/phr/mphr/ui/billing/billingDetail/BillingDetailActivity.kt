/*
 * Shows a billing PDF (an invoice, a statement or a receipt, picked from intent extras) and lets
 * the user pay a requested amount through either a Razorpay checkout or a BLUEFIN flow. onCreate
 * copies the extras into BillingDetailViewModel, which holds the state the methods share: ids,
 * amounts, the gateway, the transaction info being built and the saved PDF path. The PDF arrives
 * through billingPDFLive and is written to a file before it is shown. The pay button leads,
 * sometimes through a card-on-file lookup and MDBillingPaymentDialog, to callCreateTransaction,
 * then createPaymentTransaction, then a gateway-specific confirmation. A successful payment ends
 * in onPaySuccess, which turns the screen into a receipt view and loads the receipt PDF.
 */
package com.ralvato.phr.mphr.ui.billing.billingDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBillingDetailBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.PHRStatementDetail
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.ui.components.MDBillingPaymentDialog
import com.ralvato.phr.mphr.util.FileUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.PaymentUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/**
 * Implements PaymentResultListener so the Razorpay checkout started by
 * PaymentUtil.checkoutRazorpay reports back through onPaymentSuccess and onPaymentError on this
 * activity.
 */
class BillingDetailActivity : MDBaseActivity(), PaymentResultListener {
    private lateinit var binding: ActivityBillingDetailBinding
    private lateinit var billingDetailViewModel: BillingDetailViewModel
    /**
     * Counts BLUEFIN status polls for one payment attempt. createPaymentTransaction resets it to
     * 1, and onBluefinResponse increments it on each pending result.
     */
    private var totalCheckStatusCount = 0
    val TAG = "BillingDetailActivity"

    /**
     * Must be set before onCreate builds the view model with it. Reading an uninitialized lateinit
     * property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is created before anything else reads it, because every later step in
        // onCreate stores values in it or observes it.
        billingDetailViewModel = ViewModelProvider(this, viewModelFactory).get(BillingDetailViewModel::class.java)
        //Insert window insets to toolbar
        UIUtil.applyViewInsertForToolbar(binding.billingDetailToolbar)
        //Insert window inset to root view
        UIUtil.applyViewInsertForBottomView(binding.billingDetailRootLayout)
        // Both extras are copied before renderUI runs, since renderUI branches on isStatement and
        // billingType. A missing billingType extra falls back to 1L, which is the invoice or
        // statement path.
        val isFromStatement = intent.getBooleanExtra("billingIsStatement", false)
        billingDetailViewModel.isStatement = isFromStatement
        billingDetailViewModel.billingType = intent.getLongExtra("billingType", 1L)
        // Attaches the PDF observer first, then renderUI starts the invoice or receipt request
        // whose result this observer handles.
        observePDF()
        renderUI()
        setOnClickListener()
    }

    override fun onBackPressed() {
        // billingType becomes 2L after a successful payment, in onPaySuccess, or when the screen
        // was opened for a receipt. In either case the caller receives RESULT_OK.
        if (billingDetailViewModel.billingType == 2L)
            setResult(Activity.RESULT_OK)
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun setOnClickListener() {
        binding.billingDetailBackBtn.setOnClickListener {
            onBackPressed()
        }

        //pay button listener
        binding.billingDetailPayBtn.setOnClickListener {
            // RAZORPAY skips the payment dialog and card lookup and goes straight to transaction
            // creation, with no PaymentInfo and an empty payable amount.
            val paymentGateway = billingDetailViewModel.paymentGateway
            if (paymentGateway == "RAZORPAY")
                callCreateTransaction()
            else {
                // Cards on file are fetched at most once per screen. The fetched flag stops a
                // second click from appending the same cards to cardOnFileList again.
                if (!billingDetailViewModel.isCardOnFileListFetched && authManager.isCOFEnable) {
                    val practiceList = PracticeList(billingDetailViewModel.practiceId)
                    getCardOnFileForPractice(practiceList, billingDetailViewModel.phrBills.merchantAccountId)
                } else
                    showPaymentBillingDialogue()
            }
        }

        // The retry button asks again for the same kind of PDF, chosen by billingType. After a
        // payment that is the receipt, not the invoice.
        binding.billingDetailPDFErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.billingDetailProgress.root.visibility = View.VISIBLE
            binding.billingDetailMainLayout.visibility = View.GONE
            if (billingDetailViewModel.billingType == 1L)
                billingDetailViewModel.getInvoicePDF()
            else
                billingDetailViewModel.getReceiptPDF()
        }

        binding.billingDetailPDFShareBtn.setOnClickListener {
            sharePDF()
        }
    }

    private fun renderUI() {
        // Shows the progress view and hides the content until observePDF gets a result.
        binding.billingDetailProgress.root.visibility = View.VISIBLE
        binding.billingDetailMainLayout.visibility = View.GONE
        binding.billingDetailPDFErrorPage.root.setBackgroundResource(android.R.color.white)
        // Type 1 reads a bill id and may show payment details. Any other type reads a receipt id
        // and never shows the payment card.
        if (billingDetailViewModel.billingType == 1L) {
            billingDetailViewModel.phrBillId = intent.getStringExtra("phrBillId") ?: ""
            with(binding) {
                val isBillingPaymentRequested = intent.getBooleanExtra("billingIsPaymentRequested", false)
                // The payment card and pay button appear only when the caller marks the bill as
                // having a payment request.
                if (isBillingPaymentRequested) {
                    billingDetailPaymentDetailCard.visibility = View.VISIBLE
                    val datTemp = intent.getStringExtra("billingDate") ?: ""
                    val facilityNameTemp = intent.getStringExtra("billingFacilityName") ?: ""
                    val invoiceTemp = intent.getStringExtra("billingInvoiceNum") ?: ""
                    val paymentReqTemp = intent.getStringExtra("billingPaymentReqAmt") ?: ""
                    val paymentReqCurrency = intent.getStringExtra("billingPaymentReqCurrency") ?: ""
                    billingDetailInvoiceDateTV.text = datTemp
                    billingDetailInvoiceFacilityNameTV.text = facilityNameTemp
                    billingDetailInvoiceBillNumTV.text = invoiceTemp
                    binding.billingDetailPaymentReqTV.text = "$paymentReqCurrency $paymentReqTemp"
                    billingDetailViewModel.facilityId = intent.getStringExtra("billingFacilityId") ?: ""
                    billingDetailViewModel.practiceId = intent.getStringExtra("billingPracticeId") ?: ""
                    billingDetailViewModel.memberId = intent.getStringExtra("billingMemberId") ?: ""
                    // Splits the display amount on spaces: the last part becomes paymentAmt and
                    // the rest becomes paymentSymbol. For example, "Rs 1,200.00" gives paymentAmt
                    // "1,200.00" and paymentSymbol "Rs". "500" gives "500" and an empty symbol.
                    val paymentArr = paymentReqTemp.split(" ")
                    val paymentGateway = intent.getStringExtra("billingPaymentGateway") ?: ""
                    billingDetailViewModel.paymentAmt = paymentArr.last()
                    billingDetailViewModel.paymentSymbol = paymentArr.dropLast(1).joinToString(" ")
                    binding.billingDetailPayBtn.visibility = View.VISIBLE
                    billingDetailViewModel.paymentGateway = paymentGateway
                    // With no braces, the else belongs to the inner if. A statement keeps its pay
                    // button only under BLUEFIN with statement payment allowed, and then its
                    // detail is fetched. A non-statement is left unchanged here.
                    if (billingDetailViewModel.isStatement)
                        if (billingDetailViewModel.paymentGateway == "BLUEFIN" && authManager.isAllowStatementPayment) {
                            getStatementDetail(billingDetailViewModel.phrBillId)
                        } else {
                            binding.billingDetailPayBtn.visibility = View.GONE
                        }
                } else {
                    billingDetailPaymentDetailCard.visibility = View.GONE
                    billingDetailPayBtn.visibility = View.GONE
                }
                // The invoice PDF is requested whether or not a payment was requested.
                billingDetailViewModel.getInvoicePDF()
            }
        } else {
            binding.billingDetailPaymentDetailCard.visibility = View.GONE
            billingDetailViewModel.phrReceiptId = intent.getStringExtra("phrReceiptId") ?: ""
            billingDetailViewModel.getReceiptPDF()
        }

        //setup toolbar text
        val titleHeader = if (billingDetailViewModel.billingType == 1L) {
            if (billingDetailViewModel.isStatement) getString(R.string.billing_statement_str) else getString(R.string.billing_invoices_str)
        } else getString(R.string.billing_receipts_str)
        val toolbarString = getString(R.string.billing_detail_toolbar_txt, titleHeader)
        binding.billingDetailToolbarText.text = toolbarString
    }

    //function for showing payment billing dialogue
    private fun showPaymentBillingDialogue() {
        // Amount and currency come from the raw intent extras, not from the split paymentAmt and
        // paymentSymbol. The partial-payment limits come from whichever of the bill or statement
        // responses last set them.
        val dialog = MDBillingPaymentDialog().apply {
            imm = inputManager
            val billingAmt = intent.getStringExtra("billingPaymentReqAmt") ?: ""
            val currency = intent.getStringExtra("billingPaymentReqCurrency") ?: ""
            billingAmount = billingAmt
            billingCurrency = currency
            cardOnFileList = billingDetailViewModel.cardOnFileList
            isPartialPaymentAllowed = billingDetailViewModel.isPartialPaymentAllowed
            partialPaymentMinAmount = billingDetailViewModel.partialPaymentMinAmount
            // The dialog passes back the PaymentInfo it collected and the amount entered, and both
            // feed transaction creation.
            setOnPayClickListener(object : MDBillingPaymentDialog.OnPayClickListner {
                override fun onPayClick(paymentInfo: PaymentInfo, payableAmount: String) {
                    callCreateTransaction(paymentInfo, payableAmount)
                }
            })
        }
        dialog.show(supportFragmentManager, dialog.tag)
    }

    //showing the error page when pdf is not loaded
    private fun showErrorMsg() {
        // The PDF container stays visible so the error page shown inside it can be seen, while the
        // viewer itself is hidden.
        binding.billingDetailPDFErrorPage.root.visibility = View.VISIBLE
        binding.billingDetailMainPDF.visibility = View.VISIBLE
        binding.billingDetailPDFViewer.visibility = View.GONE
    }

    //function for sharing the pdf to external apps
    private fun sharePDF() {
        // The read-URI grant lets the app that receives the share open the FileProvider content
        // URI.
        val intent = Intent(Intent.ACTION_SEND).apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        val filePath = billingDetailViewModel.filePath
        // A null path becomes File(""), which does not exist, so that case ends in the toast
        // below.
        val file = File(filePath ?: "")
        //title used for the share chooser
        val titleHeader = if (billingDetailViewModel.billingType == 1L) {
            if (billingDetailViewModel.isStatement) getString(R.string.billing_statement_str) else getString(R.string.billing_invoices_str)
        } else getString(R.string.billing_receipts_str)
        //sharing pdf file
        if (file.exists()) {
            // Called with false just before the chooser moves the user to another app.
            setPassCodeAllowed(false)
            // The file must sit under a path covered by the FileProvider registered with this
            // authority, or getUriForFile throws.
            val intentShareFile = FileProvider.getUriForFile(applicationContext, resources.getString(R.string.content_provider_authority), file)
            intent.putExtra(Intent.EXTRA_STREAM, intentShareFile)
            intent.type = "application/pdf"
            startActivity(Intent.createChooser(intent, getString(R.string.billing_detail_toolbar_txt, titleHeader)))
        } else {
            val message = getString(R.string.demo_pdf_preview_failed, getString(R.string.billing_detail_toolbar_txt, titleHeader))
            UIUtil.showToast(this, message, Toast.LENGTH_SHORT)
        }
    }

    private fun observePDF() {
        // The LiveData carries one of three shapes: a bare MDFile, a Pair whose first element
        // should be the PDF and whose second may be the bill, or an APIResponseError. Null values
        // are ignored.
        billingDetailViewModel.billingPDFLive.observe(this) {
            it?.apply {
                // The main layout is shown before the result is checked, so on failure the error
                // page appears inside it rather than leaving the progress view up.
                binding.billingDetailProgress.root.visibility = View.GONE
                binding.billingDetailMainLayout.visibility = View.VISIBLE
                binding.billingDetailMainPDF.visibility = View.VISIBLE
                binding.billingDetailPDFViewer.visibility = View.VISIBLE
                binding.billingDetailPDFErrorPage.root.visibility = View.GONE
                //success
                if (this is MDFile) {
                    //if saving the pdf succeeds the pdf is loaded
                    val pdfLoaded = FileUtil.savePdfFromResponseBody(this, applicationContext, "Temp")
                    pdfLoaded?.apply {
                        //if pdf downloaded file is found the pdf viewer is showed and the path is saved to the view model
                        binding.billingDetailPDFViewer.initWithFile(this)
                        // Keeping the path lets sharePDF find the same file later.
                        billingDetailViewModel.filePath = this.path
                    } ?: showErrorMsg()
                } else if (this is Pair<*, *>) {
                    //getting the first which is the response body
                    val billingResType = this.first
                    val billingData = this.second
                    if (billingData is PHRBills)
                        billingDetailViewModel.phrBills = billingData

                    // A member id from the intent takes priority. The bill's member id only fills
                    // a blank one.
                    if (billingDetailViewModel.memberId.isBlank())
                        billingDetailViewModel.memberId = billingDetailViewModel.phrBills.memberId.orEmpty()

                    // Missing partial-payment fields on the bill become false and 0.0.
                    billingDetailViewModel.isPartialPaymentAllowed = billingDetailViewModel.phrBills.isPartialPaymentAllowed ?: false
                    billingDetailViewModel.partialPaymentMinAmount = billingDetailViewModel.phrBills.partialPaymentMinAmount?.toDouble()
                            ?: 0.0

                    // A Pair whose first element is not an MDFile is treated as a failed load.
                    if (billingResType is MDFile) {
                        //if saving the pdf succeeds the pdf is loaded
                        val pdfLoaded = FileUtil.savePdfFromResponseBody(billingResType, applicationContext, "Temp")
                        pdfLoaded?.apply {
                            //if pdf downloaded file is found the pdf viewer is showed and the path is saved to the view model
                            binding.billingDetailPDFViewer.initWithFile(this)
                            billingDetailViewModel.filePath = this.path
                        } ?: showErrorMsg()
                    } else showErrorMsg()
                } else if (this is APIResponseError)
                //error
                    showErrorMsg()
            }
        }
    }

    /**
     * Shows a progress dialog, then merges the patient's and the practice's saved cards into the
     * view model's list before opening the payment dialog. On an error it offers retry, which
     * calls this method again with the same arguments, or cancel, which leaves the screen.
     */
    fun getCardOnFileForPractice(practiceList: PracticeList, merchantAccountId: String?) {
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()
        billingDetailViewModel.getCardOnFileForPractice(practiceList, merchantAccountId).observe(this) {
            it?.apply {
                progressDialog.dismiss()
                if (this is CardOnFilePOJO) {
                    //success
                    billingDetailViewModel.cardOnFileList.addAll(this.patientSavedCardArrayList)
                    billingDetailViewModel.cardOnFileList.addAll(this.practiceSavedCardArrayList)
                    showPaymentBillingDialogue()
                    // Set only after success, so a failed fetch is tried again on the next pay
                    // click.
                    billingDetailViewModel.isCardOnFileListFetched = true
                } else if (this is APIResponseError) {
                    val errorMsg = this.errorMsg ?: getString(R.string.requestFailedTryAgain)
                    UIUtil.showRetryAndCancelDialog(this@BillingDetailActivity, errorMsg, R.string.retry_str, false, {
                        if (it)
                            getCardOnFileForPractice(practiceList, merchantAccountId)
                        else
                            onBackPressed()
                    })
                }
            }
        }
    }

    /**
     * Loads statement details to get the member id, partial-payment rules and merchant account id
     * that callCreateTransaction uses for statements. Any result other than PHRStatementDetail
     * opens a retry-or-leave dialog.
     */
    fun getStatementDetail(statementId: String) {
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()
        billingDetailViewModel.getStatementDetail(statementId).observe(this) {
            it?.apply {
                progressDialog.dismiss()
                if (this is PHRStatementDetail) {
                    billingDetailViewModel.statementDetail = this
                    // Unlike the bill path, this overwrites memberId even when the intent supplied
                    // one.
                    billingDetailViewModel.memberId = billingDetailViewModel.statementDetail?.memberId ?: ""
                    billingDetailViewModel.isPartialPaymentAllowed = billingDetailViewModel.statementDetail?.isPartialPaymentAllowed
                            ?: false
                    billingDetailViewModel.partialPaymentMinAmount = billingDetailViewModel.statementDetail?.partialPaymentMinAmount?.toDouble()
                            ?: 0.0
                } else {
                    //show error dialog
                    UIUtil.showRetryAndCancelDialog(this@BillingDetailActivity, R.string.requestFailedTryAgain, R.string.retry_str, false, {
                        if (it)
                            getStatementDetail(statementId)
                        else
                            onBackPressed()
                    })
                }
            }
        }
    }

    //triggered whenever the payment server response error
    override fun onPaymentError(errorCode: Int, error: String?) {
        Log.d("MdError", "onPaymentError code $errorCode response")
        // Code 2 shows the connection message and codes 3 and 6 show the generic message, each
        // offering to create the transaction again. Other codes match no branch and nothing
        // further happens.
        when (errorCode) {
            2 -> {
                retryCreateTransaction(R.string.internet_connection_error)
            }
            3, 6 -> {
                retryCreateTransaction(R.string.error_occurred_try_again)
            }
        }
    }

    //triggered when payment is successfully completed
    override fun onPaymentSuccess(razorPayPaymentId: String?) {
        // Attaches the Razorpay payment id to the transaction info that createPaymentTransaction
        // stored, then confirms it with the server using that transaction's id.
        billingDetailViewModel.billingPaymentTransactionInfo.razorPayPaymentId = razorPayPaymentId
        val transactionId = billingDetailViewModel.billingPaymentTransactionInfo.transactionId ?: ""
        updatePaymentTransaction(transactionId)
    }

    private fun retryUpdateTransaction(transactionId: String) {
        // The retry dialog repeats only the update step and reuses the same transaction id, so no
        // new transaction is created.
        PaymentUtil.retryUpdateTransaction(this, R.string.payment_under_process) { updatePaymentTransaction(transactionId) }
    }

    //try creating the payment
    private fun createPaymentTransaction() {
        // The same shared object that callCreateTransaction filled in is validated and sent.
        val transactionInfo = billingDetailViewModel.billingPaymentTransactionInfo
        if (PaymentUtil.validatePaymentTransactionData(transactionInfo, null)) {
            progressDialog.show()
            // BLUEFIN charges through a suspend call on the IO dispatcher, and its result is
            // handled back on the UI thread. Other gateways go through a Razorpay transaction
            // LiveData.
            if (billingDetailViewModel.paymentGateway == "BLUEFIN") {
                // Starts the poll counter at 1 for this attempt, so the first pending result
                // raises it to 2.
                totalCheckStatusCount = 1
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val response = billingDetailViewModel.createPaymentForBluefin()
                        runOnUiThread {
                            onBluefinResponse(response)
                        }
                    }
                } catch (e: TimeoutCancellationException) {
                    Log.e(TAG, e.printStackTrace().toString())
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    Log.e(TAG, e.printStackTrace().toString())
                    progressDialog.dismiss()
                }
            } else {
                billingDetailViewModel.createTransactionForRazorPay(transactionInfo).observe(this) {
                    it?.apply {
                        progressDialog.dismiss()
                        if (this is TransactionInfo) {
                            // Replaces the request object with the server's version, whose
                            // transactionId is what onPaymentSuccess later sends to
                            // updatePaymentTransaction.
                            billingDetailViewModel.billingPaymentTransactionInfo = this
                            // Falls back to an empty Patient when no patient is selected.
                            val patient = authManager.selectedPatientLive.value ?: Patient()
                            val resp = PaymentUtil.checkoutRazorpay(this@BillingDetailActivity, this, patient)
                            // A false return from checkoutRazorpay means the checkout did not
                            // open, so the user is offered a retry.
                            if (!resp)
                                retryCreateTransaction(R.string.error_occurred_try_again)
                        } else
                            retryCreateTransaction(R.string.error_occurred_try_again)
                    }
                }
            }
        } else
            retryCreateTransaction(R.string.mandatory_info_try_again)
    }

    /**
     * Handles the BLUEFIN creation and status results. A String is treated as the receipt id, and
     * an APIResponseError with charmApiCode -9 is polled again after one second. For example, a
     * creation result of -9 raises the counter to 2, and four more -9 results raise it to 6. So at
     * most four status checks run before the error dialog. Any other result offers to create the
     * transaction again.
     */
    private fun onBluefinResponse(response: Any?) {
        response?.apply {
            if (this is String) {
                progressDialog.dismiss()
                onPaySuccess(this)
            } else if (this is APIResponseError) {
                //status still pending, checked again up to 5 times
                if (this.charmApiCode == -9) {
                    totalCheckStatusCount++
                    if (totalCheckStatusCount <= 5) {
                        handler.postDelayed({ checkStatus() }, 1000L)
                    } else {
                        progressDialog.dismiss()
                        retryCreateTransaction(this.errorMsg ?: getString(R.string.error_occurred_try_again))
                    }
                } else {
                    progressDialog.dismiss()
                    retryCreateTransaction(this.errorMsg ?: getString(R.string.error_occurred_try_again))
                }
            } else {
                progressDialog.dismiss()
                retryCreateTransaction(R.string.error_occurred_try_again)
            }
        }
    }

    /**
     * Runs one BLUEFIN status query on the IO dispatcher and feeds the result back into
     * onBluefinResponse, which closes the polling loop.
     */
    private fun checkStatus() {
        if (!progressDialog.isShowing)
            progressDialog.dismiss()
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val response = billingDetailViewModel.checkTransactionStatus()
                runOnUiThread {
                    onBluefinResponse(response)
                }
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(TAG, e.printStackTrace().toString())
            progressDialog.dismiss()
        } catch (e: Exception) {
            Log.e(TAG, e.printStackTrace().toString())
            progressDialog.dismiss()
        }
    }

    // retry's the create transaction when failed
    private fun retryCreateTransaction(stringResId: Int) {
        // The retry action rebuilds the request from the current transaction info but does not
        // refill it from the view model.
        PaymentUtil.retryCreateTransaction(this, stringResId) { createPaymentTransaction() }
    }

    // retry's the create transaction when failed
    private fun retryCreateTransaction(errorMessage: String) {
        PaymentUtil.retryCreateTransaction(this, errorMessage) { createPaymentTransaction() }
    }

    // update the payment information to the server
    private fun updatePaymentTransaction(transactionId: String) {
        progressDialog.show()
        // A String result is the receipt id for a confirmed payment. Anything else offers to retry
        // the update with the same transaction id.
        billingDetailViewModel.updateTransactionForRazorPay(transactionId).observe(this) {
            it?.apply {
                progressDialog.dismiss()
                if (this is String) {
                    onPaySuccess(this)
                } else
                    retryUpdateTransaction(transactionId)
            }
        }
    }

    //calls create transaction api endpoint
    private fun callCreateTransaction(paymentInfo: PaymentInfo? = null, payableAmount: String = "") {
        val transactionInfo = billingDetailViewModel.billingPaymentTransactionInfo
        // Rewrites the shared transaction info in place on each pay attempt, so a retry after
        // changes in the view model sends the updated values.
        with(transactionInfo) {
            facilityId = billingDetailViewModel.facilityId
            practiceId = billingDetailViewModel.practiceId
            billId = billingDetailViewModel.phrBillId
            service = "PHR_APPLICATION_BILLING"
            // With partial payment allowed, the amount typed in the dialog is used. Otherwise the
            // full amount parsed in renderUI is used.
            if (billingDetailViewModel.isPartialPaymentAllowed)
                paymentAmount = payableAmount
            else
                paymentAmount = billingDetailViewModel.paymentAmt
            memberId = billingDetailViewModel.memberId
            gateway = billingDetailViewModel.paymentGateway
            // Statements take the merchant account from the detail fetched in getStatementDetail,
            // and bills take it from the bill delivered with the invoice PDF.
            if (billingDetailViewModel.isStatement)
                merchantAccountId = billingDetailViewModel.statementDetail?.merchantAccountId
            else
                merchantAccountId = billingDetailViewModel.phrBills.merchantAccountId
        }
        // Only the dialog path supplies PaymentInfo. It is linked to the transaction and charged
        // the same amount, then stored for the gateway call.
        paymentInfo?.apply {
            this.transactionInfo = transactionInfo
            this.chargeAmount = transactionInfo.paymentAmount
            billingDetailViewModel.paymentInfo = this
        }
        createPaymentTransaction()
    }

    //when the payment is successfully completed the receipt of the payment is loaded and shown
    private fun onPaySuccess(receiptId: String) {
        // Turns the screen into a receipt view. Setting billingType to 2L makes back return
        // RESULT_OK and makes the error-page retry load the receipt, and the pay controls are
        // hidden so the bill cannot be paid twice from here.
        billingDetailViewModel.phrReceiptId = receiptId
        billingDetailViewModel.billingType = 2L
        binding.billingDetailPaymentDetailCard.visibility = View.GONE
        val titleHeader = getString(R.string.billing_receipts_str)
        val toolbarString = getString(R.string.billing_detail_toolbar_txt, titleHeader)
        binding.billingDetailToolbarText.text = toolbarString
        binding.billingDetailProgress.root.visibility = View.VISIBLE
        binding.billingDetailMainLayout.visibility = View.GONE
        binding.billingDetailPayBtn.visibility = View.GONE
        billingDetailViewModel.getReceiptPDF()
    }
}
