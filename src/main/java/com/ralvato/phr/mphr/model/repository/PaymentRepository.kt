/*
 * Runs the app's online payment calls against the patient portal and Bluefin, returning either a
 * result or an APIResponseError. The suspend functions run blocking requests in a chain:
 * createTransaction opens a portal transaction, payTransaction posts to the Bluefin URL from that
 * response, and checkTransactionStatus then reads back the receipt. That chain relies on shared
 * state, because createTransaction writes patientId and transactionId into
 * paymentInfo.transactionInfo, and the status check reads them back later. The LiveData functions
 * each check connectivity and the selected patient's practicePatientId first, then start an async
 * request and post the outcome from an MDCallback.
 */
package com.ralvato.phr.mphr.model.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.util.APIUtil
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDJsonBuilder
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.WebService
import com.ralvato.phr.mphr.util.getString
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository class which contains functions related to making online payment.
 */
@Singleton
class PaymentRepository @Inject constructor(
    private val webService: WebService,
    private val authManager: AuthManager,
    private val appContext: Context,
    private val apiUtil: APIUtil
) {

    /** TAG to print log statements */
    val TAG : String = "PaymentRepository"

    /**
     * Saves card details in Bluefin, by providing payment information
     *
     * @param [paymentInfo] [PaymentInfo] object, provided by SDK
     * @param groupId
     * @return [Boolean] on success, otherwise the error response.
     */
    suspend fun saveBluefinCardDetails(paymentInfo: PaymentInfo, groupId: String?): Any? {
        // Uses isFromPayment = false, so a successful Bluefin post resolves to true and no status
        // check runs. isStatement is also fixed to false here.
        paymentInfo.transactionType = "AUTHORIZATION"
        return payTransaction(paymentInfo, groupId, false, false)
    }

    /**
     * Make transaction in patient portal and redirect to Bluefin to make online payment,
     * by providing payment information
     *
     * @param paymentInfo [PaymentInfo] object, provided by SDK
     * @param isStatement Tells whether to pay statement or to pay invoice.
     * @return Receipt id on success, otherwise the error response.
     */
    suspend fun makeBluefinPayment(
        paymentInfo: PaymentInfo,
        isStatement: Boolean = false
    ): Any? {
        // Passes no groupId and keeps the default isFromPayment = true. A successful Bluefin post
        // is therefore followed by checkTransactionStatus, and the receipt id becomes the result.
        paymentInfo.transactionType = "SALE"
        val practiceId = paymentInfo.transactionInfo?.practiceId
        return payTransaction(paymentInfo, null, isStatement = isStatement)
    }

    /**
     * Used to check if transaction is paid successfully or not, by providing payment information
     *
     * @param paymentInfo [PaymentInfo] object, provided by SDK
     * @return Receipt id on success, otherwise the error response.
     */
    suspend fun checkTransactionStatus(paymentInfo: PaymentInfo): Any? {
        // Each missing field becomes an empty string rather than null. patientId and transactionId
        // are only populated if createTransaction has already run on this same paymentInfo.
        val patientId = paymentInfo.transactionInfo?.patientId ?: ""
        val transactionId = paymentInfo.transactionInfo?.transactionId ?: ""
        val practiceId = paymentInfo.transactionInfo?.practiceId ?: ""
        val gateway = paymentInfo.transactionInfo?.gateway ?: ""

        val call =
            webService.getTransactionStatus(patientId, transactionId, practiceId, gateway)

        // Blocks within the suspend call until the status response arrives. A JsonObject is parsed
        // for a receipt id, and any other value falls through to the final return.
        val response = apiUtil.initiateSynchronizeRequest(call)
        Log.d("MDCallbackPaymentResponse", response.toString())
        // An APIResponseError from this call has its charmApiCode overwritten with -9 before being
        // returned. Values that are neither a JsonObject nor an APIResponseError are returned
        // untouched.
        when (response) {
            is JsonObject -> {
                val successStatusField = response
                // The flag is true only when the transaction's service is exactly
                // "PHR_APPLICATION_APPOINTMENTS". It is handed to getReceiptIdForBluefin together
                // with the whole response.
                val isConfigureCall =
                    paymentInfo.transactionInfo?.service=="PHR_APPLICATION_APPOINTMENTS"
                return MDParsingHelper.getReceiptIdForBluefin(successStatusField,isConfigureCall)
            }

            is APIResponseError -> response.charmApiCode = -9
        }
        return response
    }

    /**
     * Make transaction in patient portal and redirect to Bluefin to make online payment,
     * by providing transaction information
     *
     * @param paymentInfo [PaymentInfo] object, provided by SDK
     * @param isFromPayment Tells whether the transaction status is checked after posting to Bluefin
     * @param isStatement Tells whether to pay statement or to pay invoice.
     * @return Result of the payment, otherwise the error response.
     */
    private suspend fun payTransaction(
        paymentInfo: PaymentInfo,
        groupId:String?,
        isFromPayment: Boolean = true,
        isStatement: Boolean
    ): Any? {
        // Precondition for the whole chain: createTransaction and checkTransactionStatus both read
        // transactionInfo. Without it, this returns a localized error and no request is made.
        if (paymentInfo.transactionInfo == null)
            return APIResponseError(
                null,
                null,
                appContext.getString(R.string.error_transaction_info_not_found)
            )

        //create transaction to patient portal
        val transactionObj = createTransaction(paymentInfo, isStatement)

        // Only a JsonObject from the portal continues to Bluefin. An APIResponseError or any other
        // value from createTransaction is returned as is at the end.
        if (transactionObj is JsonObject) {

            //prepare object to make transaction in bluefin
            val postObj =
                MDJsonBuilder.formPaymentPostObj(paymentInfo, transactionObj, groupId)
            // Only a marker is logged under this tag; the payment body is not.
            Log.d("MDCallbackPaymentPost", "Payment post prepared")
            // The Bluefin endpoint is not fixed; it comes from the "bluefin_url" field of the
            // portal's transaction object. If that field is missing, an empty string is passed as
            // the URL.
            val callBluefin =
                webService.postBluefinAPI(transactionObj["bluefin_url"]?.asString ?: "", postObj)
            val responseBluefin = apiUtil.initiateSynchronizeRequest(callBluefin)
            Log.d("MDCallbackPaymentResponse", responseBluefin.toString())
            // Example: for a SALE, a JsonObject reply here leads to checkTransactionStatus and its
            // receipt id. For an AUTHORIZATION with isFromPayment false, the same reply simply
            // yields true.
            when (responseBluefin) {
                is JsonObject -> {
                    return if (!isFromPayment)
                        true
                    else
                        checkTransactionStatus(paymentInfo)
                }
            }
            // A Bluefin reply that is not a JsonObject, typically an error, is passed back without
            // any status check.
            return responseBluefin
        }
        return transactionObj
    }

    /**
     * Creates transaction in patient portal.
     *
     * @param paymentInfo [PaymentInfo] object, provided by SDK
     * @param isStatement Tells whether to pay statement or to pay invoice.
     * @return The "output_string" object of the response, otherwise the error response.
     */
    private suspend fun createTransaction(
        paymentInfo: PaymentInfo,
        isStatement: Boolean
    ): Any? {
        // Returns an empty string when transactionInfo is absent. payTransaction treats this like
        // any other non-JsonObject and returns it unchanged.
        val transactionInfo = paymentInfo.transactionInfo ?: return ""

        // checkOnlineAndPatientId yields either an APIResponseError, which is passed back, or a
        // Pair whose first element is used as the patient id. Anything else ends the call with an
        // empty string.
        val authResp = ModelUtil.checkOnlineAndPatientId(authManager, appContext)
        if (authResp is APIResponseError)
            return authResp
        else if (authResp !is Pair<*, *>)
            return ""

        val patientId = authResp.first.toString()

        // Writes the resolved patient id into the shared transactionInfo. This is what makes it
        // available to checkTransactionStatus later in the chain.
        transactionInfo.patientId = patientId

        val postObj = MDJsonBuilder.formTransactionObj(transactionInfo, paymentInfo, isStatement)
        Log.d("MDCallbackPaymentPost", postObj.toString())
        val call = webService.createTransaction(patientId, postObj)

        val response = apiUtil.initiateSynchronizeRequest(call)
        Log.d("MDCallbackPaymentResponse", response.toString())
        when (response) {
            is JsonObject -> {
                // Only the "output_string" object is returned, and this is what payTransaction
                // indexes for "bluefin_url". If that key is absent, null is returned, and
                // payTransaction then returns null as well.
                val transactionObj = response.getAsJsonObject("output_string")
                val transactionId = transactionObj?.getString("transactionId")
                // Stores the portal's "transactionId", which is read here in camelCase, into the
                // shared transactionInfo for the later status lookup. If the key is missing, null
                // is stored.
                transactionInfo.transactionId = transactionId
                return transactionObj
            }
        }
        return response
    }

    /**
     * Creates transaction in patient portal.
     *
     * @param paymentTransaction [TransactionInfo] object for payment
     * @return [LiveData] of the updated [TransactionInfo], otherwise the error response.
     */
    fun createPaymentTransaction(paymentTransaction: TransactionInfo): LiveData<Any> {

        // Returned to the caller at once. It is filled later, either by an early-exit postValue or
        // by the async callback.
        val data = MutableLiveData<Any>()

        // When offline, posts an error with code -10 and sends no request. The same guard opens
        // every LiveData method below.
        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }

        // The selected patient comes from authManager's LiveData, not from the argument. A null
        // patient or a null practicePatientId both end up as a blank id.
        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }

        val selectedPatient = authManager.selectedPatientLive.value as Patient?

        paymentTransaction.patientId = patientId
        // Builds the request body with no PaymentInfo and isStatement false, so only the fields of
        // paymentTransaction are used.
        val postObj = MDJsonBuilder.formTransactionObj(paymentTransaction, null, false)
        val call = webService.createTransaction(patientId, postObj)

        apiUtil.initiateRequest(call,
            object : MDCallback(authManager) {
                // Keys are read in snake_case here ("transaction_id"), unlike the camelCase
                // "transactionId" used by createTransaction. All values except client_id and
                // amount are trimmed.
                override fun onMDSuccess(respObj: JsonObject) {
                    val outputStringObj = respObj["output_string"]?.asJsonObject
                    val transactionId =
                        outputStringObj?.get("transaction_id")?.asString?.trim()
                    val orderId =
                        outputStringObj?.get("razorpay_order_id")?.asString?.trim()
                    val merchantId = outputStringObj?.get("client_id")?.asString
                    val paymentToken = outputStringObj?.get("public_token")?.asString?.trim()
                    val amount = outputStringObj?.get("amount")?.asString

                    // A success needs all four of public_token, transaction_id, razorpay_order_id
                    // and amount. For example, a public_token of "   " trims to blank and produces
                    // the error branch. client_id, mobile and email may be missing.
                    if (paymentToken.isNullOrBlank() || transactionId.isNullOrBlank() ||
                        orderId.isNullOrBlank() || amount.isNullOrBlank()
                    )
                        // Sets the value directly rather than posting it, so this callback has to
                        // run on the main thread, as LiveData.setValue requires. The error has
                        // code 0 and no message.
                        data.value = APIResponseError(0, null, null)
                    else {
                        paymentTransaction.razorPayOrderId = orderId
                        paymentTransaction.clientId = merchantId
                        paymentTransaction.publicToken = paymentToken
                        paymentTransaction.transactionId = transactionId
                        paymentTransaction.paymentAmount = amount
                        paymentTransaction.mobile = outputStringObj?.get("mobile")?.asString
                        paymentTransaction.emailId = outputStringObj?.get("email")?.asString
                        // The same TransactionInfo instance that was passed in is updated and
                        // emitted, so the caller's object also carries the new ids.
                        data.value = paymentTransaction
                    }
                }

                // The incoming error is not forwarded; observers receive an APIResponseError with
                // every field null.
                override fun onMDFailure(error: APIResponseError) {
                    data.value = APIResponseError(null, null, null)
                }
            }
        )

        return data
    }

    /**
     * Updates transaction in patient portal.
     *
     * @param transactionId
     * @param practiceID
     * @param isEHRReceipt Tells whether to read the EHR receipt id or the PHR receipt id.
     * @return [LiveData] of receipt id [String], otherwise the error response.
     */
    fun updatePaymentTransaction(
        transactionId: String,
        practiceID: String,
        isEHRReceipt:Boolean=true
    ): LiveData<Any> {

        // Uses the same offline and patient-id guards as the other LiveData methods. The practice
        // id travels in the request body built by formUpdateTransactionObj.
        val data = MutableLiveData<Any>()

        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }

        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }

        val call = webService.updateTransaction(
            patientId,
            transactionId,
            MDJsonBuilder.formUpdateTransactionObj(
                practiceID
            )
        )

        apiUtil.initiateRequest(call,
            object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // Kept so that the "no receipt" errors below carry the server's code. It is
                    // null if "code" is absent.
                    val responseCode = respObj["code"]?.asInt
                    val outputStringObj = respObj["output_string"]?.asJsonObject
                    val receiptDetailsArr =
                        outputStringObj?.getAsJsonArray("receipt_details")
                    // Only the first entry of receipt_details is read. The key is "ehr_receipt_id"
                    // by default and "phr_receipt_id" when isEHRReceipt is false.
                    if ((receiptDetailsArr?.size() ?: 0) > 0) {
                        val receiptDetailsObj = receiptDetailsArr?.get(0)?.asJsonObject
                        var receiptId =receiptDetailsObj?.get(
                            if(isEHRReceipt)"ehr_receipt_id"
                            else "phr_receipt_id")?.asString
                        // A missing or blank receipt id counts as a failure, even though the
                        // request itself succeeded.
                        if (receiptId.isNullOrBlank()){
                            data.postValue(APIResponseError(responseCode, null, null))
                        }else{
                            data.postValue(receiptId)
                        }

                    } else
                        data.postValue(APIResponseError(responseCode, null, null))
                }

                // Unlike createPaymentTransaction, this forwards the callback's own error
                // unchanged.
                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            }
        )

        return data
    }

    /**
     * Gets list of cards on file.
     *
     * @param [practiceList] List of [PracticeList].
     * @return [LiveData] of list of [CardOnFilePOJO].
     */
    fun getCardOnFileList(
        practiceList: List<PracticeList>,
        merchantAccountId: String = ""
    ): LiveData<Any> {
        // Starts one request per practice and emits a single value, either the collected list or
        // the first error.
        val data = MutableLiveData<Any>()

        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }

        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }

        // Shared by every callback started in the loop below. respCount counts finished responses,
        // and isCallbackSent makes sure observers see at most one value.
        var respCount = 0
        var isCallbackSent = false

        // Entries are added in the order responses arrive, which may differ from the order of
        // practiceList.
        val cardOnFilePOJOArrList = ArrayList<CardOnFilePOJO>()

        // An empty list posts an error, and the loop that follows starts no requests, so nothing
        // else is emitted.
        if (practiceList.isEmpty())
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_practice_id_not_found)
                )
            )

        for (practiceItem in practiceList) {
            // A practice with a null id is queried with an empty practice id rather than being
            // skipped.
            val practiceId = practiceItem.practiceId ?: ""
            val call = webService.getCardOnFileList(patientId, practiceId, merchantAccountId)

            apiUtil.initiateRequest(call,
                object : MDCallback(authManager) {
                    override fun onMDSuccess(respObj: JsonObject) {
                        // Counts this success toward practiceList.size.
                        respCount += 1
                        val cardOnFilePOJO =
                            MDParsingHelper.getCardsForPatient(respObj, practiceId)
                        cardOnFilePOJO.apply {
                            this.practiceId = practiceId
                        }
                        cardOnFilePOJOArrList.add(cardOnFilePOJO)

                        // Emits only when every request has succeeded. Example with three
                        // practices: the list is posted after the third success. If the second
                        // request fails, its error is posted and the third success is then
                        // ignored.
                        if (respCount == practiceList.size && !isCallbackSent) {
                            isCallbackSent = true
                            data.postValue(cardOnFilePOJOArrList)
                        }
                    }

                    override fun onMDFailure(error: APIResponseError) {
                        // A failure still increments the count, but only the first failure, and
                        // only if nothing has been emitted yet, reaches observers.
                        respCount += 1
                        if (!isCallbackSent) {
                            data.postValue(error)
                            isCallbackSent = true
                        }
                    }
                }
            )

        }

        return data

    }

    /**
     * Gets card on file for selected practice.
     *
     * @param [practiceList] [PracticeList].
     * @return [LiveData] of [CardOnFilePOJO].
     */
    fun getCardOnFileForPractice(
        practiceList: PracticeList,
        merchantAccountId: String? = ""
    ): LiveData<Any> {
        val data = MutableLiveData<Any>()

        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }

        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }

        // A null practice id is sent as an empty string.
        val practiceId = practiceList.practiceId ?: ""

        // merchantAccountId may be null here, while getCardOnFileList always passes a non-null
        // string.
        val call = webService.getCardOnFileList(patientId, practiceId, merchantAccountId)

        apiUtil.initiateRequest(call,
            object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    val cardOnFilePOJO =
                        MDParsingHelper.getCardsForPatient(respObj, practiceId)
                    // Overwrites the parsed card's practiceId with the id that was requested.
                    cardOnFilePOJO.apply {
                        this.practiceId = practiceId
                    }
                    data.postValue(cardOnFilePOJO)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            }
        )

        return data
    }

    /**
     * Gets list of merchant account details.
     *
     * @param practiceId practice id to get list of merchant accounts.
     * @return [LiveData] of the merchant account list.
     */
    fun getMerchantAccountsForPractice(
        practiceId: String
    ): LiveData<Any> {
        val data = MutableLiveData<Any>()

        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }

        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }


        // The practice id comes from the argument; only the patient id comes from the selected
        // patient.
        val call = webService.getMerchantAccountForPatient(patientId, practiceId)
        apiUtil.initiateRequest(call,
            object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // Whatever getMerchantAccountList returns is posted as the success value.
                    val merchantArrayList =
                        MDParsingHelper.getMerchantAccountList(respObj)
                    data.postValue(merchantArrayList)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            }
        )

        return data
    }

    /**
     * Edits card on file details.
     *
     * @param paymentGatewayToken
     * @return [LiveData] of [Boolean].
     */
    fun updateCardOnFile(paymentGatewayToken: PaymentGatewayToken): LiveData<Any> {
        val data = MutableLiveData<Any>()

        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }

        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }


        // The patient check above only decides whether the call is made. The request carries just
        // what formUpdateCardOnFileObj builds from the token.
        val call = webService.updateCardOnFile(
            MDJsonBuilder.formUpdateCardOnFileObj(
                paymentGatewayToken
            )
        )

        apiUtil.initiateRequest(call,
            object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // The response body is ignored; any success is reported as true.
                    data.postValue(true)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            }
        )

        return data
    }

    /**
     * Deletes card on file details.
     *
     * @param paymentGatewayToken
     * @return [LiveData] of [Boolean].
     */
    fun deleteCardOnFile(paymentGatewayToken: PaymentGatewayToken): LiveData<Any> {
        val data = MutableLiveData<Any>()

        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }

        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""

        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }


        // As with updates, the patient check only gates the call, and the body is built from the
        // token alone.
        val call = webService.deleteCardOnFile(
            MDJsonBuilder.formDeleteCardOnFileObj(
                paymentGatewayToken
            )
        )

        apiUtil.initiateRequest(call,
            object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // Any success is reported as true, and the response content is not read.
                    data.postValue(true)
                }

                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            }
        )

        return data
    }

    /**
     * Groups the merchant and the selected patient for a practice.
     *
     * @param practiceID
     * @return [LiveData] of the group id.
     */
    fun groupMerchantAndPatients(
        practiceID: String
    ): LiveData<Any> {
        val data = MutableLiveData<Any>()
        if (!authManager.isUserOnline) {
            data.postValue(
                APIResponseError(
                    -10,
                    null,
                    appContext.getString(R.string.internet_connection_error)
                )
            )
            return data
        }
        val patientId =
            (authManager.selectedPatientLive.value as Patient?)?.practicePatientId ?: ""
        if (patientId.isBlank()) {
            data.postValue(
                APIResponseError(
                    null,
                    null,
                    appContext.getString(R.string.error_patient_id_not_found)
                )
            )
            return data
        }
        // Pairs the selected patient's practicePatientId with the given practice id in a single
        // request body.
        val call = webService.groupMerchantAndPatients(
            MDJsonBuilder.formGroupMerchantAndPatientsObj(
                patientId, practiceID
            )
        )
        apiUtil.initiateRequest(call,
            object : MDCallback(authManager) {
                override fun onMDSuccess(respObj: JsonObject) {
                    // Posts whatever getGroupId extracts from the response, which the caller can
                    // then pass as groupId to saveBluefinCardDetails.
                    data.postValue(MDParsingHelper.getGroupId(respObj))
                }
                override fun onMDFailure(error: APIResponseError) {
                    data.postValue(error)
                }
            }
        )
        return data
    }
}
