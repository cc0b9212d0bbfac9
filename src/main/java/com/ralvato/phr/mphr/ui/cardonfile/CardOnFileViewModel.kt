/*
 * View model for the card-on-file list. It holds the screen's practice selection, card lists and
 * tab state, and passes each network request straight to PaymentRepository. Each request returns
 * the repository's LiveData unchanged.
 */
package com.ralvato.phr.mphr.ui.cardonfile

import androidx.lifecycle.LiveData
import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.repository.PaymentRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class CardOnFileViewModel(val paymentRepository: PaymentRepository): MDAddBaseViewModel() {
    var bluefinEnabledPractices: List<PracticeList> = listOf()
    /**
     * An index into bluefinEnabledPractices, starting at the first entry.
     */
    var selectedPracticePosition: Int = 0
    var cardOnFilePOJOArrList: ArrayList<CardOnFilePOJO> = arrayListOf()
    var practiceCardList: ArrayList<PaymentGatewayToken> = arrayListOf()
    var patientCardList: ArrayList<PaymentGatewayToken> = arrayListOf()
    var isPracticeTabSelected: Boolean = true

    /**
     * Results arrive as LiveData<Any>, so observers must check the emitted value's type before
     * using it.
     */
    fun getCardOnFileList(practiceList: List<PracticeList>): LiveData<Any> {
        return paymentRepository.getCardOnFileList(practiceList)
    }

    fun getCardOnFileForPractice(practiceList: PracticeList): LiveData<Any> {
        return paymentRepository.getCardOnFileForPractice(practiceList)
    }

    fun deleteCardOnFile(paymentGatewayToken: PaymentGatewayToken): LiveData<Any> {
        return paymentRepository.deleteCardOnFile(paymentGatewayToken)
    }
}
