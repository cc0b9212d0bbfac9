/*
 * Holds the lab PDF request parameters set by the activity and selects which repository call
 * fetches the PDF.
 */
package com.ralvato.phr.mphr.ui.lab.detail_pdf

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.LabRepository

class LabDetailPDFViewModel(private val labRepository: LabRepository) : ViewModel() {

    /**
     * isLabOrder is read at call time, so the activity must set the mode and ids before calling
     * this.
     */
    fun getLabPDF(): LiveData<Any> {
        return if (isLabOrder) labRepository.getLabOrderPDF(orderId) else labRepository.getLabResultPDF(groupId, practiceId)
    }

    var groupId: String = ""
    var practiceId: String = ""
    var isLabOrder: Boolean = false
    var orderId: String = ""
    var filePath: String? = null
}
