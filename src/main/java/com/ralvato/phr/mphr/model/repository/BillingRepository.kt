/*
 * Fetches billing data for the currently selected patient through the web service: invoice and
 * receipt lists, statement details, and PDFs for statements, invoices and receipts. Each method
 * creates its own LiveData and posts results into it. Each method checks in the same way for an
 * offline device and for a blank practicePatientId, and in either case posts an APIResponseError
 * without making a request. Otherwise it hands calls to apiUtil with callbacks that post either
 * parsed model objects, Pairs or an MDFile on success, or an APIResponseError on failure.
 * Observers must therefore check the runtime type of every value. The list methods send one
 * request per enabled billing practice and merge the responses through counters shared by the
 * callbacks; the invoice PDF path chains two requests.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.PHRReceipts
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDCallbackForMisc
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.concurrent.Executor

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository class to provide billing data. This is based on Singleton pattern
 */
@Singleton
class BillingRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val executor: Executor,
    private val appContext: Context,
    private val apiUtil: APIUtil
) {
    /**
     * Returns a LiveData that receives one of two values: a Pair of the merged invoice list,
     * newest first, with false; or an APIResponseError. pageNo is treated as 1-based.
     */
    fun fetchInvoiceList(
        pageNo: Int,
        isUnPaid: Boolean? = null
    ): LiveData<Any> {
        // postValue is used throughout, so values can be posted from whatever thread runs the
        // callbacks; observers receive them on the main thread.
        val resultData = MutableLiveData<Any>()

        // When offline, an error with charmApiCode -10 and no HTTP status is posted, and no
        // request is sent.
        if (authManager.isUserOnline()) {
            // A missing selected patient or a null id becomes an empty string, so the blank check
            // below catches both cases.
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // Pages hold 100 entries and skipCount starts at 1. For example, pageNo 1 gives 1,
                // pageNo 2 gives 101 and pageNo 3 gives 201. Values below 1 are not checked and
                // yield 0 or negative skips.
                val skipCount = (pageNo - 1) * 100 + 1
                // With no enabled practices no request is made, and the empty list is posted.
                val practices = ModelUtil.getEnabledPractices(authManager,"billing")
                // The number of responses, successes and failures alike, that must arrive before
                // the merged list can be posted.
                val practiceCount = practices.size
                var respCount = 0
                // Set once anything has been posted, so that each call posts at most one value
                // from its callbacks.
                var isCallbackSent = false
                val phrBillList = arrayListOf<PHRBills>()
                // Each enabled practice gets its own request. Every callback captures the same
                // counters and list declared above.
                practices.forEach {practiceId ->
                    val call = webService.getInvoiceList(
                        patientId,
                        practiceId,
                        skipCount
                    )

                    apiUtil.initiateRequest(call,
                        object : MDCallback(authManager) {
                            override fun onMDSuccess(respObj: JsonObject) {
                                // Failures also increment this counter (see onMDFailure), so it
                                // always reaches practiceCount once every practice has answered.
                                respCount++
                                val phrBillInnerList =
                                    MDParsingHelper.formInvoiceList(respObj, practiceId)
                                // Invoices are appended in the order the responses arrive; the
                                // sort below fixes the final order.
                                phrBillList.addAll(phrBillInnerList)
                                // The merged list is posted only after the last response. Suppose
                                // there are 3 practices and the second one fails: its error is
                                // posted first. The third success then brings respCount to 3, but
                                // isCallbackSent is already true, so no list is posted.
                                if(respCount == practiceCount && !isCallbackSent) {
                                    if(phrBillList.size > 1) {
                                        // Invoices are sorted newest first by billDate. A missing
                                        // date counts as 0, so those entries sort last.
                                        phrBillList.sortByDescending {
                                            it.billDate?.millis ?: 0
                                        }
                                    }

                                    resultData.postValue(Pair<ArrayList<PHRBills>, Boolean?>(phrBillList, false))
                                    isCallbackSent = true
                                }
                            }

                            override fun onMDFailure(error: APIResponseError) {
                                respCount++
                                if(!isCallbackSent) {
                                    // The first failure wins. Invoices already collected from
                                    // other practices are not posted.
                                    resultData.postValue(error)
                                    isCallbackSent = true
                                }

                            }
                        })
                }
                if (practices.isEmpty()) {
                    resultData.postValue(Pair<ArrayList<PHRBills>, Boolean?>(phrBillList, false))
                }

            } else {
                // A blank practicePatientId posts an error whose codes are both null.
                resultData.postValue(
                    APIResponseError(
                        charmApiCode = null,
                        httpStatusCode = null,
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            resultData.postValue(
                APIResponseError(
                    charmApiCode = -10,
                    httpStatusCode = null,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return resultData
    }

    /**
     * Makes a single request for one statement. The LiveData receives either the parsed statement
     * detail or an APIResponseError.
     */
    fun getStatementDetail(
        statementId: String
    ): LiveData<Any> {
        val resultData = MutableLiveData<Any>()
        // The patient id is read before the online check here, unlike in the other methods. The
        // resulting values are the same.
        val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
        if(authManager.isUserOnline()) {
            if(patientId.isNotBlank()) {
                val call = webService.getStatementDetail(
                    patientId,
                    statementId
                )

                // A single request needs no counters; each callback posts directly.
                apiUtil.initiateRequest(call,
                    object : MDCallback(authManager) {
                        override fun onMDSuccess(respObj: JsonObject) {
                            val statementItemDetail =
                                MDParsingHelper.getStatementDetail(respObj)
                            resultData.postValue(statementItemDetail)
                        }

                        override fun onMDFailure(error: APIResponseError) {
                            resultData.postValue(error)
                        }
                    }
                )
            } else {
                resultData.postValue(
                    APIResponseError(
                        charmApiCode = null,
                        httpStatusCode = null,
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            resultData.postValue(
                APIResponseError(
                    charmApiCode = -10,
                    httpStatusCode = null,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return resultData
    }

    /**
     * isStatement selects the flow. A statement takes one request and posts an MDFile or an error.
     * An invoice first fetches its details, then its PDF, and posts a Pair of either MDFile or
     * error with the history object. If the details step fails, a bare error is posted instead.
     */
    fun fetchInvoicePDF(phrBillId: String, isStatement: Boolean): LiveData<Any> {
        val resultData = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if(patientId.isNotBlank()) {
                if(isStatement) {
                    val call =
                        webService.getStatementPDF(
                            patientId,
                            phrBillId
                        )
                    // initiateRequestForMisc delivers the response as an MDFile rather than JSON.
                    apiUtil.initiateRequestForMisc(call,
                        object : MDCallbackForMisc(authManager) {
                            override fun onMDSuccess(respObj: MDFile) {
                                resultData.postValue(respObj)
                            }

                            override fun onMDFailure(error: APIResponseError) {
                                resultData.postValue(error)
                            }
                        })
                } else {
                    val call =
                        webService.getInvoiceDetails(
                            patientId,
                            phrBillId
                        )
                    // Step one of the invoice path fetches the details, which carry the bill
                    // history entry that the PDF request needs.
                    apiUtil.initiateRequest(
                        call,
                        object : MDCallback(authManager) {
                            override fun onMDSuccess(respObj: JsonObject) {
                                // The parsed history object is kept so it can be returned to the
                                // observer alongside the PDF outcome.
                                val phrBillHistId = MDParsingHelper.getPHRBillHistoryId(respObj)
                                val phrBillHistId_s = phrBillHistId?.phrBillId

                                // This request starts only inside the details success callback, so
                                // the PDF is never requested before the history id is known. A
                                // null id is sent as an empty string.
                                val call = webService.getInvoiceDetailPDF(
                                    patientId,
                                    phrBillId,
                                    phrBillHistId_s ?: ""
                                )

                                apiUtil.initiateRequestForMisc(call,
                                    object : MDCallbackForMisc(authManager) {
                                        override fun onMDSuccess(respObj: MDFile) {
                                            // The history object may be null here if parsing found
                                            // none.
                                            resultData.postValue(Pair(respObj, phrBillHistId))
                                        }

                                        override fun onMDFailure(error: APIResponseError) {
                                            // A PDF failure is still paired with the history
                                            // object, so observers of this path receive Pairs in
                                            // both cases.
                                            resultData.postValue(Pair(error, phrBillHistId))
                                        }
                                    })
                            }

                            override fun onMDFailure(error: APIResponseError) {
                                // If the details step fails, no PDF request is made, and the error
                                // is posted without a Pair.
                                resultData.postValue(error)
                            }
                        })
                }
            } else {
                resultData.postValue(
                    APIResponseError(
                        charmApiCode = null,
                        httpStatusCode = null,
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            resultData.postValue(
                APIResponseError(
                    charmApiCode = -10,
                    httpStatusCode = null,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return resultData
    }

    /**
     * Uses the same per-practice fan-out as fetchInvoiceList, with the same counters,
     * first-failure rule and single post, but applies it to receipts.
     */
    fun fetchReceiptList(pageNo: Int): LiveData<Any> {
        val resultData = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if (patientId.isNotBlank()) {
                // Uses the same paging as invoices: pageNo 2 gives a skipCount of 101.
                val skipCount = (pageNo - 1) * 100 + 1
                val practices = ModelUtil.getEnabledPractices(authManager,"billing")
                val practiceCount = practices.size
                var respCount = 0
                var isCallbackSent = false
                val phrReceiptsList = arrayListOf<PHRReceipts>()
                practices.forEach { practiceId ->
                    val call = webService.getReceiptsList(patientId, practiceId, skipCount)
                    apiUtil.initiateRequest(
                        call, object : MDCallback(authManager) {
                            override fun onMDSuccess(respObj: JsonObject) {
                                // This counter is shared with onMDFailure below, so every response
                                // counts toward practiceCount.
                                respCount++
                                val phrReceiptsInnerList =
                                    MDParsingHelper.formReceiptList(respObj, practiceId)
                                phrReceiptsList.addAll(phrReceiptsInnerList)
                                // Reached with isCallbackSent still false only if no practice has
                                // failed so far.
                                if(respCount == practiceCount && !isCallbackSent) {
                                    if(phrReceiptsList.size > 1) {
                                        // Receipts are sorted newest first by receiptDate;
                                        // receipts without a date go last.
                                        phrReceiptsList.sortByDescending {
                                            it.receiptDate?.millis ?: 0
                                        }
                                    }

                                    resultData.postValue(Pair<ArrayList<PHRReceipts>, Boolean?>(phrReceiptsList, false))
                                    isCallbackSent = true
                                }
                            }

                            override fun onMDFailure(error: APIResponseError) {
                                respCount++
                                if(!isCallbackSent) {
                                    // Only the first failure is posted, and any receipts already
                                    // merged are dropped.
                                    resultData.postValue(error)
                                    isCallbackSent = true
                                }
                            }
                        }
                    )
                }
                // With no enabled practices, the loop sends no request, so the empty list is
                // posted here directly.
                if (practices.isEmpty()) {
                    resultData.postValue(Pair<ArrayList<PHRReceipts>, Boolean?>(phrReceiptsList, false))
                }

            } else {
                resultData.postValue(
                    APIResponseError(
                        charmApiCode = null,
                        httpStatusCode = null,
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            resultData.postValue(
                APIResponseError(
                    charmApiCode = -10,
                    httpStatusCode = null,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return resultData
    }

    /**
     * Makes a single request for one receipt PDF. The LiveData receives either the MDFile or an
     * APIResponseError.
     */
    fun fetchReceiptPDF(phrReceiptId: String): LiveData<Any>{
        val resultData = MutableLiveData<Any>()
        if (authManager.isUserOnline()) {
            val patientId = authManager.selectedPatientLive.value?.practicePatientId ?: ""
            if(patientId.isNotBlank()) {
                val call =
                    webService.getReceiptPDF(
                        patientId,
                        phrReceiptId
                    )

                // Like the statement PDF, the response is delivered as an MDFile, not parsed JSON.
                apiUtil.initiateRequestForMisc(call,
                    object : MDCallbackForMisc(authManager) {
                        override fun onMDSuccess(respObj: MDFile) {
                            resultData.postValue(respObj)
                        }

                        override fun onMDFailure(error: APIResponseError) {
                            resultData.postValue(error)
                        }
                    })
            } else {
                resultData.postValue(
                    APIResponseError(
                        charmApiCode = null,
                        httpStatusCode = null,
                        errorMsg = appContext.getString(R.string.error_patient_id_not_found)
                    )
                )
            }
        } else {
            // This is the same offline error, with charmApiCode -10, that every method here posts.
            resultData.postValue(
                APIResponseError(
                    charmApiCode = -10,
                    httpStatusCode = null,
                    errorMsg = appContext.getString(R.string.internet_connection_error)
                )
            )
        }
        return resultData
    }


}
