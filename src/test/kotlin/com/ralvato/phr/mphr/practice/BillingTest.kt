/*
 * Exercises the billing module: the invoice and receipt lists, opening a receipt's PDF, and two
 * payment attempts that must fail and leave the bill unpaid. The two payment tests share
 * openInvoice, which opens an invoice and waits until its PDF and pay button are showing. They
 * also share assertDeclinedAndUnpaid, which checks the stored transaction, the bill status,
 * receipts and the pay button after a refusal. latestAlertText reads whichever alert dialog is
 * newest, so it is used only after the error dialog has been waited for.
 */
package com.ralvato.phr.mphr.practice

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.AppFlow.tap
import com.ralvato.phr.mphr.AppFlow.row
import com.ralvato.phr.mphr.practice.PracticeSteps.stored
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Billing: invoices, statements and receipts, and paying an invoice. */
@RunWith(AppTestRunner::class)
class BillingTest {

    @Test
    fun invoicesStatementsAndReceiptsAreListed() {
        val billing = AppFlow.openModule("billing")
        row(billing, R.id.invoiceListRV, "INV-1042")
        row(billing, R.id.invoiceListRV, "Statement")
        // Tab 1 holds the receipts, which are listed in a different RecyclerView from the
        // invoices.
        billing.findViewById<TabLayout>(R.id.billingTabLayout)!!.getTabAt(1)!!.select()
        row(billing, R.id.receiptListRV, "RCPT-311")
    }

    @Test
    fun aReceiptOpensAsItsPdf() {
        val receipts = AppFlow.openModule("receipt")
        row(receipts, R.id.receiptListRV, "RCPT-311").performClick()
        val detail = AppFlow.above(receipts)
        // The download is awaited first because the viewer is shown only once the file has been
        // fetched.
        PracticeSteps.waitRequest("GET", "/api/phr/v1/patients/5001/receipts/8421/download")
        // The PDF renderer does not draw under the host: the viewer is shown with the fetched file.
        AppFlow.waitUntil(what = "the PDF viewer") { detail.findViewById<View>(R.id.billingDetailPDFViewer)!!.isShown }
        assertTrue(AppFlow.texts(detail).toString(), AppFlow.texts(detail).any { it.contains(detail.getString(R.string.billing_receipts_str)) })
    }

    @Test
    fun payingAnInvoiceWithASavedCardIsDeclinedAndNothingIsPaid() {
        val detail = openInvoice()
        tap(detail, R.id.billingDetailPayBtn)
        PracticeSteps.waitRequest("GET", "/api/phr/v1/patients/5001/cards")
        // A dialog counts as the payment sheet only when it is showing and holds the pay button,
        // so an older dialog is not taken for it.
        AppFlow.waitUntil(what = "the payment sheet") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.billingPaymentBtn) != null } == true }
        val sheet = ShadowDialog.getLatestDialog()!!
        val cards = sheet.findViewById<MDClickToSelectEdittext>(R.id.billingPaymentChooseCardET)!!
        // single() fails the test if no saved card, or more than one, contains 4242.
        PracticeSteps.choose(cards, cards.items.single { it.contains("4242") })
        sheet.findViewById<View>(R.id.billingPaymentBtn)!!.performClick()
        // After the decline, bill 8401 must still be stored as Partially Paid.
        assertDeclinedAndUnpaid(detail, "BLUEFIN", "8401", "Partially Paid")
        assertTrue(latestAlertText(), latestAlertText().startsWith("Declined"))
        val gatewayCall = PracticeSteps.waitRequest("POST", "/api/phr/v1/payments/gateway")
        // The gateway request's body must contain 4410.
        assertTrue(gatewayCall.body, gatewayCall.body.contains("4410"))
    }

    @Test
    fun payingAnInvoiceThroughRazorpayIsNotCompletedAndNothingIsPaid() {
        // Practice 1001's gateway is switched before the invoice is opened, so the detail screen
        // starts with the new gateway.
        AppFlow.change("practices", "PRACTICE_ID", "1001", """{"GATEWAY":"RAZORPAY"}""")
        // Razorpay takes the whole amount, so an invoice that cannot be paid in part.
        val detail = openInvoice("INV-1077", "8404", "8406")
        tap(detail, R.id.billingDetailPayBtn)
        assertDeclinedAndUnpaid(detail, "RAZORPAY", "8404", "Unpaid")
        // For this gateway the user sees the connection-error text rather than a decline message.
        assertEquals(detail.getString(R.string.internet_connection_error), latestAlertText())
    }

    /** An unpaid invoice ([number], bill [billId], history [historyId]) opened from the billing list, its PDF shown. */
    private fun openInvoice(number: String = "INV-1042", billId: String = "8401", historyId: String = "8403"): Activity {
        val billing = AppFlow.openModule("billing")
        row(billing, R.id.invoiceListRV, number).performClick()
        val detail = AppFlow.above(billing)
        assertTrue(detail is BillingDetailActivity)
        // The bill id and the history id both appear in the PDF download path awaited here.
        PracticeSteps.waitRequest("GET", "/api/phr/v1/patients/5001/bills/$billId/history/$historyId/download")
        AppFlow.waitUntil(what = "the invoice PDF and the pay button") {
            detail.findViewById<View>(R.id.billingDetailPDFViewer)!!.isShown && detail.findViewById<View>(R.id.billingDetailPayBtn)!!.isShown
        }
        return detail
    }

    /** The app offers a retry after the gateway's refusal; the transaction is not paid and the bill still owes. */
    private fun assertDeclinedAndUnpaid(detail: Activity, gateway: String, billId: String, status: String) {
        AppFlow.waitUntil(what = "the payment error") { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Takes the newest stored transaction that mentions the bill. If there is none, the
        // failure message gives the alert's text and every payments request the server saw,
        // showing where the flow stopped.
        val transaction = stored("transactions").lastOrNull { it.toString().contains(billId) }
            ?: throw AssertionError("no transaction; the app shows ${latestAlertText()}; the server got ${AppFlow.server().requests().filter { "payments" in it.path }}")
        assertEquals(gateway, transaction.get("gateway")?.asString)
        // Any status other than Paid is accepted.
        assertTrue(transaction.toString(), transaction.get("STATUS").asString != "Paid")
        assertEquals(status, stored("invoices", "PHR_BILL_ID", billId)!!.get("BILL_STATUS").asString)
        // No stored receipt may mention this transaction's id.
        assertTrue(stored("receipts").none { it.toString().contains(transaction.get("TRANSACTION_ID").asString) })
        assertTrue(detail.findViewById<View>(R.id.billingDetailPayBtn)!!.isShown)
    }

    /**
     * Returns the first non-blank text in the newest alert's view tree. The cast throws if no
     * alert has been shown yet.
     */
    private fun latestAlertText(): String =
        PracticeSteps.allTexts((ShadowAlertDialog.getLatestDialog() as AlertDialog).window!!.decorView).first { it.isNotBlank() }
}
