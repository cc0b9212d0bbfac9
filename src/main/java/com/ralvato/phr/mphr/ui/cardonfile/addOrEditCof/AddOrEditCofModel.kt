/*
 * View model for adding or editing a saved card. It keeps the form's state: practice selection,
 * countries, merchant accounts, selected token, error text and counters. Its requests go through
 * PaymentRepository, and it exposes PatientRepository publicly. Most calls return LiveData<Any>.
 * Saving card details is instead a suspend call that returns the result directly.
 */
package com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof

import androidx.lifecycle.LiveData
import com.ralvato.phr.mphr.model.DataWithId
import com.ralvato.phr.mphr.model.MerchantAccountInfo
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PaymentInfo
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.PaymentRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class AddOrEditCofModel(
    private val paymentRepository: PaymentRepository,
    val patientRepository: PatientRepository
) : MDAddBaseViewModel() {
    var bluefinEnabledPractices: List<PracticeList> = listOf()
    var selectedPracticePosition: Int = 0
    var isDataEdited: Boolean = false
    var countryList: ArrayList<DataWithId> = arrayListOf()
    var errorMessages: String? = null
    /**
     * groupMerchantAndPatients reads the practice id from this token, so it should be set before
     * that call.
     */
    var selectedPaymentGatewayToken: PaymentGatewayToken? = null
    var merchantAccountInfo: ArrayList<MerchantAccountInfo> = arrayListOf()
    var addSuccessCount: Int = 0

    fun updateCardOnFile(paymentGatewayToken: PaymentGatewayToken): LiveData<Any> {
        return paymentRepository.updateCardOnFile(paymentGatewayToken)
    }

    fun getMerchantAccountsForPractice(practiceId: String): LiveData<Any> {
        return paymentRepository.getMerchantAccountsForPractice(practiceId)
    }

    /**
     * A suspend function, so it must run in a coroutine. The nullable Any result comes straight
     * from saveBluefinCardDetails.
     */
    suspend fun saveCardDetails(paymentInfo: PaymentInfo, groupId: String): Any? {
        return paymentRepository.saveBluefinCardDetails(paymentInfo, groupId)
    }

    fun groupMerchantAndPatients(): LiveData<Any> {
        // When no token is selected, the elvis fallback sends an empty practice id instead of
        // throwing.
        return paymentRepository.groupMerchantAndPatients(
            selectedPaymentGatewayToken?.practiceId ?: ""
        )
    }
}
